package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that removes one item from the editor's sticker view, redraws the view, then
 * closes the dialog it was shown from.
 */
class ApplyObjectClickListener implements View.OnClickListener {
    final Xartuedk1 editor;
    private final Object item;
    private final Dialog dialog;
    
    ApplyObjectClickListener(final Xartuedk1 editor, final Object item, final Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.editor.stickerView.removeItem(this.item);
        // Removing the item does not repaint the view; invalidate makes it redraw without the
        // item.
        this.editor.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
