/*
 * Removes the given item from the sticker view, redraws the view, then closes the confirming
 * dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;
    private final Object item;
    private final Dialog dialog;

    ConfirmClickListener(ShapeCollageActivity2 activity, Object item, Dialog dialog) {
        owner = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.stickerView.removeItem(item);
        // The redraw request makes the removed item disappear from the screen straight away.
        owner.stickerView.invalidate();
        dialog.dismiss();
    }
}
