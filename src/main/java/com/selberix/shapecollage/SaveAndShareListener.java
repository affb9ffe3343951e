/*
 * Click listener that dismisses its dialog and loads the clicked ImageItem's image at screen size
 * into activity.previewBitmap. If loading succeeds, it starts FlipPhotoTask7 with that bitmap
 * flipped by Xartuedx1.flipBitmap using ImageOrigin.Aaadis. FlipPhotoTask7 then writes the temp
 * file and chains FlipSaveTask3.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class SaveAndShareListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;
    private final Dialog dialog;
    private final Object item;

    SaveAndShareListener(Xartuedx1 activity, Dialog dialog, Object item)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        // This new Point is replaced at once by the result of getScreenSize.
        Point point = new Point();
        point = activity.getScreenSize();
        // The load runs on the UI thread inside the click, before any task starts.
        activity.previewBitmap = BitmapLoader.loadBitmap(activity, point.x, point.y, true, null, ((ImageItem)item).getImagePath().toString());
        try
        {
            if(activity.previewBitmap != null)
            {
                (new FlipPhotoTask7(activity, Xartuedx1.flipBitmap(activity.previewBitmap, ImageOrigin.Aaadis))).execute(new String[] {
                    activity.savePath
                });
            }
            return;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
