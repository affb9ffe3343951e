package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the given sticker after confirmation, then redraws and closes the dialog.
 */
class ConfirmClickListener implements View.OnClickListener {
    final Cxrxtrsg1 owner;
    private final Object item;
    private final Dialog dialog;

    ConfirmClickListener(Cxrxtrsg1 activity, Object item, Dialog dialog) {
        owner = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.stickerView.removeItem(item);
        // Redraw is needed so the removed sticker disappears at once.
        owner.stickerView.invalidate();
        dialog.dismiss();
    }
}
