/*
 * Click handler that removes the given item from stickerView, redraws the view so the item
 * disappears at once, and dismisses the dialog it was shown from.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {
    private final Object item;
    final Xartuedeth1 activity;
    private final Dialog dialog;

    ApplyItemClickListener(Xartuedeth1 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerView.removeItem(this.item);
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
