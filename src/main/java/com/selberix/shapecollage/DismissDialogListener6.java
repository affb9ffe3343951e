/*
 * Click handler that closes the dialog passed to it and does nothing else with the editor.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener6 implements View.OnClickListener {
    final CollageActivity2 editor;
    private final Dialog dialog;

    DismissDialogListener6(CollageActivity2 collageActivity2, Dialog dialog) {
        this.editor = collageActivity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
