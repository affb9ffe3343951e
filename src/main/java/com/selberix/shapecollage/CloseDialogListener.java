/*
 * Click handler that only dismisses the dialog passed at construction; the stored activity
 * reference is not used here.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final Xartuedeth1 activity;
    private final Dialog dialog;

    CloseDialogListener(Xartuedeth1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
