/*
 * Starts the photo flip chain. The selected image is reloaded at screen size, flipped, and handed
 * to FlipPhotoTask2, which writes it to a temp file and then starts FlipSaveTask to reload it into
 * the design.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class FlipPhotoClickListener implements View.OnClickListener {
    final Xartuedetp owner;

    private final Object item;

    private final Dialog dialog;

    FlipPhotoClickListener(Xartuedetp activity, Dialog dialog, Object item) {

        this.owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point screenSize = new Point();
        screenSize = this.owner.getScreenSize();
        // The item must be an ImageItem; its path is decoded into owner.pendingBitmap, which
        // FlipPhotoTask2 recycles later.
        this.owner.pendingBitmap = BitmapLoader.loadBitmap(this.owner, screenSize.x, screenSize.y, true, null, ((ImageItem) this.item).getImagePath().toString());
        try {
            // If the load returns null, the flip is skipped, and neither a task nor a loading
            // dialog starts.
            if (this.owner.pendingBitmap != null) {
                (new FlipPhotoTask2(this.owner, Xartuedetp.flipBitmap(this.owner.pendingBitmap, FlipAxis.Aaadis))).execute(new String[]{this.owner.tempImagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
