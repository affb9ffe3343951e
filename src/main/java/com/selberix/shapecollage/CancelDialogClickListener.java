/*
 * Closes the dialog passed to its constructor whenever the attached view is clicked, leaving the
 * owning activity untouched.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final ShapeCollageActivity2 owner;
    private final Dialog dialog;

    CancelDialogClickListener(ShapeCollageActivity2 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
