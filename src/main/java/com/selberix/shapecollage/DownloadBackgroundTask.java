/*
 * Downloads a frame image from a URL on a worker thread behind a non-cancelable ProgressDialog
 * stored on Xartuedf1. Then, on the UI thread, it keeps the image as frameBitmap and installs it
 * in stickerView: it changes the frame, rebuilds the texture by passing
 * maskWithDrawable(textureResId) through applyBlurShadow, rebuilds the frame layout for frameIndex
 * and redraws the view.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/* 
   Download background task 
*/

class DownloadBackgroundTask extends AsyncTask
{




@SuppressLint("InlinedApi")
protected void onPreExecute()
{
    super.onPreExecute();
    activity.progressDialog = new ProgressDialog(activity, 2); //here 2 is the dialog theme
    activity.progressDialog.setTitle("Please Wait");
    activity.progressDialog.setMessage("Loading...");
    activity.progressDialog.setIndeterminate(false);
    activity.progressDialog.setCancelable(false);
    activity.progressDialog.show();
}

/**
 * Any exception from parsing the URL, opening it or decoding is printed and gives null;
 * decodeStream also returns null for data it cannot decode.
 */
protected Bitmap download(String as[])
{
    String s = as[0];
    Bitmap bitmap = null;
    try
    {
        InputStream inputstream = (new URL(s)).openStream();
        bitmap = BitmapFactory.decodeStream(inputstream);
    }
    catch(Exception exception)
    {
        exception.printStackTrace();
    }
    return bitmap;
}

protected void showDownloaded(Bitmap bitmap)
{
    activity.progressDialog.dismiss();
    // With frameIndex 0 or a failed download the result is dropped: frameBitmap and the collage
    // stay unchanged, only the dialog closes.
    if(activity.frameIndex != 0 && bitmap != null)
    {
        activity.frameBitmap = bitmap;
        activity.stickerView.changeFrame(bitmap, activity.frameIndex);
        activity.stickerView.setTexture(activity.applyBlurShadow(activity.maskWithDrawable(activity.textureResId)));
        activity.rebuildFrameLayout(activity.frameIndex);
        activity.stickerView.invalidate();
    }
}

protected Object doInBackground(Object... as)
{
    // Only as[0] is read, so execute() needs a String array holding at least one URL.
    return download((String[])as);
}

protected void onPostExecute(Object obj)
{
    showDownloaded((Bitmap)obj);
}

final Xartuedf1 activity;


DownloadBackgroundTask(Xartuedf1 xartuedf1)
{
    super();
    activity = xartuedf1;
}
}
