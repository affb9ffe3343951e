/*
 * Click listener that removes its item from the sticker view, redraws the view, and dismisses the
 * dialog it was given.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class TextureApplyListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;
    private final Dialog dialog;
    private final Object item;

    TextureApplyListener(Xartuedx1 activity, Object item, Dialog dialog)
    {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        // The item is removed before invalidate, so the next draw no longer shows it.
        activity.stickerView.removeItem(item);
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
