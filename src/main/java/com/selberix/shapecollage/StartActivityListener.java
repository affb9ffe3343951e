/*
 * Click handler that dismisses its dialog first and then starts the activity for a result, which
 * comes back to the editor's activity-result callback.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens Cadu1; its result returns under request code 105.
 */
class StartActivityListener implements View.OnClickListener {
    final CollageActivity2 editor;
    private final Dialog dialog;

    StartActivityListener(CollageActivity2 collageActivity2, Dialog dialog) {
        this.editor = collageActivity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, Cadu1.class), 105);
    }
}
