/*
 * Reloads the selected item's image at screen size and keeps it in modifiedBitmap. It then flips
 * the image with FlipOption.Aaadis and hands the flipped bitmap to a SaveTempBitmapTask, executed
 * with the activity's pendingPath.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class ProcessImageClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;
    private final Dialog dialog;
    private final Object item;

    ProcessImageClickListener(ShapeCollageActivity2 activity, Dialog dialog, Object item) {
        owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = owner.getScreenSize();
        // BitmapLoader gets the screen width and height as bounds and the image path as a string.
        owner.modifiedBitmap = BitmapLoader.loadBitmap(
                owner, screenSize.x,
                screenSize.y, true, null, ((ImageItem) item)
                        .getImagePath().toString());
        // A null load skips the task entirely, and exceptions from flipping or starting the task
        // are printed and swallowed.
        try {
            if (owner.modifiedBitmap != null) {
                new SaveTempBitmapTask(owner,
                        ShapeCollageActivity2.flipBitmap(owner.modifiedBitmap, FlipOption.Aaadis))
                        .execute(new String[]{owner.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
