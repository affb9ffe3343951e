package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogClickListener implements View.OnClickListener {
    final Xartuedf1 host;
    private final Dialog dialog;
    private final Object tag;

    ConfirmDialogClickListener(Xartuedf1 activity, Object item, Dialog confirmDialog) {
        this.host = activity;
        this.tag = item;
        this.dialog = confirmDialog;
    }

    /**
     * invalidate requests a redraw so the canvas reflects the removal; the dialog is dismissed
     * last.
     */
    public void onClick(View view) {
        host.stickerView.removeItem(tag);
        host.stickerView.invalidate();
        dialog.dismiss();
    }
}
