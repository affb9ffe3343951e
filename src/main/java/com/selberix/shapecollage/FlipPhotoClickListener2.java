/*
 * Dialog button handler that loads the chosen image at screen size, flips it, and hands the
 * flipped bitmap to FlipBitmapTask for saving and reloading.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class FlipPhotoClickListener2 implements View.OnClickListener
{
    private final Object item;
    private final android.app.Dialog dialog;

    final CollageEditorActivity activity;

    FlipPhotoClickListener2(CollageEditorActivity editorActivity, android.app.Dialog d, Object value)
    {
        activity = editorActivity;
        dialog = d;
        item = value;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = activity.getScreenSize();
        // The item must be an ImageItem; the screen width and height are passed to BitmapLoader,
        // and the result is kept on the activity so FlipBitmapTask can recycle it.
        activity.loadedBitmap = BitmapLoader.loadBitmap(activity, screenSize.x, screenSize.y, true, null, ((ImageItem) item).getImagePath().toString());
        try
        {
            // With loadedBitmap null nothing is flipped and no task starts.
            if (activity.loadedBitmap != null)
            {
                // FlipBitmapTask does not read the argument given to execute.
                new FlipBitmapTask(activity, CollageEditorActivity.flipBitmap(activity.loadedBitmap, FitMode.Aaadis)).execute(activity.savePath);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
