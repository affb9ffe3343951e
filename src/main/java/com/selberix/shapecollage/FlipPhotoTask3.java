/*
 * Runs after SaveBitmapTask: on a worker thread it places the saved PNG named by fileName onto the
 * selected sticker's clip path, then dismisses the activity's helper dialog, shows a toast and
 * redraws stickerView.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/* 
    Applies the flipped photo saved by SaveBitmapTask
*/

class FlipPhotoTask3 extends AsyncTask
{

    /**
     * No dialog is created here; the helper dialog shown by SaveBitmapTask stays up until
     * showFlipResult.
     */
    protected void onPreExecute()
    {
    }

    protected Bitmap flipPhoto(String as[])
    {
        activity.placeStickerOnPath(fileName, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    protected void showFlipResult(Bitmap bitmap)
    {
        activity.helper.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
    }

    protected Object doInBackground(Object... as)
    {
        return flipPhoto((String[])as);
    }

    protected void onPostExecute(Object obj)
    {
        showFlipResult((Bitmap)obj);
    }

    final Xartuedf1 activity;
    private final String fileName;

    FlipPhotoTask3(Xartuedf1 xartuedf1, String s)
    {
        super();
        activity = xartuedf1;
        fileName = s;
    }
}
