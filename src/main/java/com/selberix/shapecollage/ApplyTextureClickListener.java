/*
 * Dialog button handler that removes the captured item from the sticker view, redraws it, then
 * closes the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyTextureClickListener implements View.OnClickListener
{
    private final Object item;
    private final android.app.Dialog dialog;

    final CollageEditorActivity activity;

    ApplyTextureClickListener(CollageEditorActivity editorActivity, Object value, android.app.Dialog d)
    {
        activity = editorActivity;
        item = value;
        dialog = d;
    }

    @Override
    public void onClick(View view)
    {
        activity.stickerView.removeItem(item);
        // Without invalidate the removed item would stay visible until something else triggers a
        // redraw.
        activity.stickerView.invalidate();
        dialog.dismiss();
    }
}
