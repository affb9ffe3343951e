package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog without any other action.
 */
class CancelDialogClickListener implements View.OnClickListener {

    final Xartuedetp owner;
    private final Dialog dialog;

    CancelDialogClickListener(Xartuedetp activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
