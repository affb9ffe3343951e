/*
 * Closes the dialog passed to its constructor when the attached view is clicked, and does nothing
 * else.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener3 implements View.OnClickListener {
    final ShapeCollageActivity2 owner;
    private final Dialog dialog;

    CloseDialogClickListener3(ShapeCollageActivity2 activity, Dialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
