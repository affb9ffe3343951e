package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog without any other change.
 */
class DismissDialogClickListener implements View.OnClickListener {
    final Xartuedf1 host;
    private final Dialog dialog;

    DismissDialogClickListener(Xartuedf1 activity, Dialog shownDialog) {
        this.host = activity;
        this.dialog = shownDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
