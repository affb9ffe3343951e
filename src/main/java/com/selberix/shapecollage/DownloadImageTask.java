/*
 * Same download-and-install flow as DownloadBackgroundTask, but the bitmap is not kept in
 * frameBitmap and is applied for any frameIndex, including 0. The new frame goes into stickerView,
 * the texture is recomputed through applyBlurShadow(maskWithDrawable(textureResId)), the frame
 * layout is rebuilt and the view is redrawn.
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
    Download the Image file from server
*/

class DownloadImageTask extends AsyncTask
{

    protected Bitmap download(String as[])
    {
        String s = as[0];
        Bitmap bitmap = null;
        try
        {
            InputStream inputstream = (new URL(s)).openStream();
            // A bad URL, a network error or undecodable data leaves bitmap null, which
            // showDownloaded treats as nothing to apply.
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
        // A failed download changes nothing; frameIndex picks the frame slot.
        if(bitmap == null)
            return;
        activity.stickerView.changeFrame(bitmap, activity.frameIndex);
        activity.stickerView.setTexture(activity.applyBlurShadow(activity.maskWithDrawable(activity.textureResId)));
        activity.rebuildFrameLayout(activity.frameIndex);
        activity.stickerView.invalidate();
    }

    protected Object doInBackground(Object... as)
    {
        // The cast needs execute() to be given a String array; only its first element is read.
        return download((String[])as);
    }

    protected void onPostExecute(Object obj)
    {
        showDownloaded((Bitmap)obj);
    }

    final Xartuedf1 activity;

    DownloadImageTask(Xartuedf1 xartuedf1)
    {
        super();
        activity = xartuedf1;
    }

    @SuppressLint("InlinedApi")
	protected void onPreExecute()
    {
        super.onPreExecute();
        // The dialog is not cancelable, so it stays up until showDownloaded dismisses it, whatever
        // the result.
        activity.progressDialog = new ProgressDialog(activity, 2); // here 2 is the dialog theme
        activity.progressDialog.setTitle("Please Wait");
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
