/*
 * Writes a flipped bitmap to a timestamped PNG in a temp folder on external storage, then chains a
 * FlipSaveTask3 on that file. onPreExecute stores a LoadingDialog in activity.helper, and
 * FlipSaveTask3 later dismisses it, so the two tasks must run in this order. The background step
 * sets activity.savePath and pendingSave, then releases the activity's previewBitmap. The bitmap
 * given to execute's result is always null, so the next step works from savePath alone.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask7 extends AsyncTask
{

    final Xartuedx1 activity;
    private final Bitmap bitmap;

    protected Object doInBackground(Object aobj[])
    {
        return saveTempFile((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        onTempSaved((Bitmap)obj);
    }

    FlipPhotoTask7(Xartuedx1 activity, Bitmap bitmap1)
    {
        this.activity = activity;
        bitmap = bitmap1;
    }

    protected void onPreExecute()
    {
        activity.helper = new LoadingDialog(activity);
        activity.helper.setMessage("Flip Photo...");
        activity.helper.show();
    }

    protected Bitmap saveTempFile(String as[])
    {
        File file = new File((new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(com.selberix.shapecollage.AppState.folderName).append("/temp").toString());
        // A millisecond timestamp names the file, so a clock reading of 1234 gives temp_1234.
        String s = (new StringBuilder("temp_")).append(Calendar.getInstance().getTimeInMillis()).toString();
        if(!file.exists())
        {
            file.mkdirs();
        }
        // The name is built as the base plus "." plus ".png", so the result is temp_1234..png.
        File file1 = new File(file, (new StringBuilder(String.valueOf(s))).append(".").append(".png").toString());
        try
        {
            // savePath is set before writing, so it stays set even if the write fails.
            activity.savePath = file1.getAbsolutePath();
            FileOutputStream fileoutputstream = new FileOutputStream(file1);
            // The quality argument has no effect for lossless PNG output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            // pendingSave is true only when the stream was written and closed without an
            // exception.
            activity.pendingSave = true;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            activity.pendingSave = false;
        }
        // The preview is recycled and cleared whether or not the write succeeded. This runs on the
        // background thread.
        if(activity.previewBitmap != null)
        {
            activity.previewBitmap.recycle();
            activity.previewBitmap = null;
        }
        return null;
    }

    protected void onTempSaved(Bitmap bitmap1)
    {
        try
        {
            // Because savePath is set before the write, FlipSaveTask3 is also started after a
            // failed write.
            if(activity.savePath != null)
            {
                (new FlipSaveTask3(activity, activity.savePath)).execute(new String[] {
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
