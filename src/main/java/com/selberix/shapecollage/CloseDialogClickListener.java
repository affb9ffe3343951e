package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog without any other change.
 */
class CloseDialogClickListener implements View.OnClickListener {
    final Xartuedf1 host;
    private final Dialog dialog;

    CloseDialogClickListener(Xartuedf1 activity, Dialog shownDialog) {
        this.host = activity;
        this.dialog = shownDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
