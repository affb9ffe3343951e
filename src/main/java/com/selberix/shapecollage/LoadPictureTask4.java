/*
 * Adds a sticker from a file path through activity.addPathSticker on a background thread. A
 * LoadingDialog is shown during the work, and the sticker view is redrawn afterwards. The path
 * comes from the first argument to execute.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask4 extends AsyncTask
{

    final Xartuedx1 activity;
    LoadingDialog progressDialog;

    protected Object doInBackground(Object aobj[])
    {
        return loadPicture((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onPictureLoaded((Bitmap)obj);
    }

    LoadPictureTask4(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    protected void onPreExecute()
    {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading picture in frame");
        progressDialog.show();
    }

    protected Bitmap loadPicture(String as[])
    {
        // Only as[0] is read, so execute must be given at least one string.
        activity.addPathSticker(as[0]);
        return null;
    }

    protected void onPictureLoaded(Bitmap bitmap)
    {
        progressDialog.dismiss();
        activity.stickerView.invalidate();
    }
}
