package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Applies the chosen item to the collage, redraws it, then closes the dialog.
 */
class ApplyObjectClickListener implements View.OnClickListener {
    final Xartuedp1 editor;
    private final Object item;
    private final Dialog dialog;
    
    ApplyObjectClickListener(final Xartuedp1 editor, final Object item, final Dialog dialog) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.editor.collageView.removeItem(this.item);
        // Redraw is requested explicitly so the applied item appears without waiting for another
        // change.
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
