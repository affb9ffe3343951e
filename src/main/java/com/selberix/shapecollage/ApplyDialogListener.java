/*
 * Click handler for a dialog button that removes one item from the sticker view.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyDialogListener implements View.OnClickListener {
    final CollageActivity2 editor;
    private final Object item;
    private final Dialog dialog;

    ApplyDialogListener(CollageActivity2 collageActivity2, Object obj, Dialog dialog) {
        this.editor = collageActivity2;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Removes the item captured at construction, redraws so it disappears at once, and only
        // then closes the dialog.
        this.editor.stickerView.removeItem(this.item);
        this.editor.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
