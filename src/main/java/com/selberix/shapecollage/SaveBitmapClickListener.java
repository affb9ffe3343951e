/*
 * Starts the vertical flip of a layer's image: it loads the layer's image file at the display
 * size, flips it and hands the result to FlipWriteTask, which writes it out and then starts
 * FlipResultTask4.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class SaveBitmapClickListener
implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;
    private final Object layer;

    SaveBitmapClickListener(PhotoCollageActivity photoCollageActivity, Dialog dialog, Object object) {
        this.activity = photoCollageActivity;
        this.dialog = dialog;
        this.layer = object;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        // getDisplayPixels supplies the width and height passed to loadBitmap.
        point = this.activity.getDisplayPixels();
        // Layer must be a ImageItem; a null load result skips the flip entirely.
        this.activity.previewBitmap = BitmapLoader.loadBitmap(this.activity, point.x, point.y, true, null, ((ImageItem) this.layer).getImagePath().toString());
        try {
            if (this.activity.previewBitmap != null) {
                // The loaded bitmap stays in previewBitmap so FlipWriteTask can recycle it after
                // writing; the lastPath passed to execute is not read by that task.
                new FlipWriteTask(this.activity, PhotoCollageActivity.flipBitmap(this.activity.previewBitmap, SaveMode.VERTICAL)).execute(new String[]{this.activity.lastPath});
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
