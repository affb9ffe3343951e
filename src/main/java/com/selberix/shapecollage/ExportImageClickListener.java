/*
 * Dismisses its dialog, loads the clicked ImageItem's image at screen size into sourceBitmap,
 * flips it, and hands the flipped copy to FlipPhotoTask to save and reapply.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class ExportImageClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Xartuedeth1 activity;

    ExportImageClickListener(Xartuedeth1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = new Point();
        // The Point created above is replaced by getScreenMetrics' result, whose x and y bound the
        // loaded bitmap.
        screenSize = this.activity.getScreenMetrics();
        this.activity.sourceBitmap = BitmapLoader.loadBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((ImageItem) this.item).getImagePath().toString());
        try {
            // If loading returns null no task starts; any exception from flipping or starting the
            // task is printed and swallowed.
            if (this.activity.sourceBitmap != null) {
                // lastPath is passed as the parameter, but FlipPhotoTask sets its own new
                // path.
                new FlipPhotoTask(this.activity, Xartuedeth1.flipBitmap(this.activity.sourceBitmap, ImageSource.Aaadis)).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
