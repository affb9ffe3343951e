package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog without other effect.
 */
class CancelDialogClickListener implements View.OnClickListener {
    final Cxrxtrsg1 owner;
    private final Dialog dialog;

    CancelDialogClickListener(Cxrxtrsg1 activity, Dialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
