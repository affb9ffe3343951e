/*
 * Downloads an image from the URL given as the first argument to execute. On success, the image
 * becomes the sticker view's frame at activity.frameIndex. A non-cancelable ProgressDialog, stored
 * on the activity, covers the download. After the frame swap, the texture is rebuilt from the
 * stored textureResId through maskWithDrawable and applyBlurShadow. The frame layout is then
 * rebuilt for the same index before the redraw.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

class LoadUrlTask2 extends AsyncTask
{

    final Xartuedx1 activity;

    protected Object doInBackground(Object aobj[])
    {
        return loadBitmap((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onLoaded((Bitmap)obj);
    }

    LoadUrlTask2(Xartuedx1 xartuedx1)
    {
        activity = xartuedx1;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute()
    {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity, 2);
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        // Back and outside taps cannot close the dialog, so it stays up until onLoaded dismisses
        // it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Bitmap loadBitmap(String as[])
    {
        String s = as[0];
        Bitmap bitmap = null;
        try
        {
            // Any failure is logged and onLoaded gets a null bitmap, which changes nothing.
            bitmap = BitmapFactory.decodeStream((new URL(s)).openStream());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return bitmap;
    }

    protected void onLoaded(Bitmap bitmap)
    {
        // The dismiss comes before the null check, so the dialog closes even when the download
        // failed.
        activity.progressDialog.dismiss();
        if(bitmap == null)
            return;
        activity.stickerView.changeFrame(bitmap, activity.frameIndex);
        // textureResId holds the last drawable texture chosen, and it is reapplied on top of the
        // new frame.
        activity.stickerView.setTexture(activity.applyBlurShadow(activity.maskWithDrawable(activity.textureResId)));
        activity.rebuildFrameLayout(activity.frameIndex);
        activity.stickerView.invalidate();
    }
}
