package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

/**
 * Closes the dialog, loads the item's image scaled to the display size, and hands a flipped copy
 * to FlipPhotoTask6, which saves that copy and places it.
 */
class ProcessAndEditListener implements View.OnClickListener {
    final Xartuedk1 editor;
    private final Dialog dialog;
    private final Object item;
    
    ProcessAndEditListener(final Xartuedk1 editor, final Dialog dialog, final Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Point point = new Point();
        final Point displayPoint = this.editor.getDisplaySize();
        // The loaded bitmap is kept in sourceBitmap, and FlipPhotoTask6 recycles it after writing
        // the flipped copy.
        this.editor.sourceBitmap = BitmapLoader.loadBitmap(this.editor, displayPoint.x, displayPoint.y, true, null, ((ImageItem)this.item).getImagePath().toString());
        try {
            // If the load returns null, for example because the file is unreadable, no flip is
            // started and nothing is shown to the user.
            if (this.editor.sourceBitmap != null) {
                new FlipPhotoTask6(this.editor, Xartuedk1.flipBitmap(this.editor.sourceBitmap, FlipOption.Aaadis)).execute(this.editor.tempPath);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
