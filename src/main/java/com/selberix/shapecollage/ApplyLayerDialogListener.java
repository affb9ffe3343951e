/*
 * Removes a layer from the sticker view when its dialog button is clicked, then redraws the view
 * and dismisses the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyLayerDialogListener
implements View.OnClickListener {
    final PhotoCollageActivity activity;
    /**
     * The layer handed to removeItem; it is typed Object and never cast here.
     */
    private final Object layer;
    private final Dialog dialog;

    ApplyLayerDialogListener(PhotoCollageActivity photoCollageActivity, Object object, Dialog dialog) {
        this.activity = photoCollageActivity;
        this.layer = object;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerView.removeItem(this.layer);
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}
