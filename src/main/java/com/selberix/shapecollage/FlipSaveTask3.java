/*
 * Second step of the flip flow. In the background it places the file at path onto the activity's
 * selected sticker through placeStickerOnPath, using that sticker's clip path. Back on the UI
 * thread it dismisses activity.helper, shows a toast and redraws the sticker view. helper must
 * already have been created by FlipPhotoTask7.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSaveTask3 extends AsyncTask
{

    final Xartuedx1 activity;
    private final String path;

    protected Object doInBackground(Object aobj[])
    {
        return flipSave((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onFlipped((Bitmap)obj);
    }

    FlipSaveTask3(Xartuedx1 activity, String s)
    {
        this.activity = activity;
        path = s;
    }

    protected void onPreExecute()
    {
    }

    protected Bitmap flipSave(String as[])
    {
        // The path comes from the constructor, and the array passed to execute is ignored.
        activity.placeStickerOnPath(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
        return null;
    }

    protected void onFlipped(Bitmap bitmap)
    {
        activity.helper.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        activity.stickerView.invalidate();
    }
}
