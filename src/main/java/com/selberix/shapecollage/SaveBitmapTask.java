/*
 * First step of the flip flow. It shows the activity's helper LoadingDialog, writes the
 * constructor's bitmap as a PNG under the external DCIM folder, records the path in savePath and
 * the outcome in pendingSave, frees previewBitmap and then starts FlipPhotoTask3 with that path.
 * The helper dialog is shared state that only FlipPhotoTask3 dismisses.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/*
   Saving the given bitmap into a temporary file
*/

class SaveBitmapTask extends AsyncTask
{

    protected void onPreExecute()
    {
        activity.helper = new LoadingDialog(activity);
        activity.helper.setMessage("Flip Photo...");
        activity.helper.show();
    }
    //save temporary file 
    protected Bitmap saveTempFile(String as[])
    {
        // The folder is <external storage>/dcim/<AppState.folderName>/temp; if mkdirs fails, the
        // stream open below throws and lands in the catch.
        File file = new File((new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append("/dcim/").append(AppState.folderName).append("/temp").toString());
        String s = (new StringBuilder("temp_")).append(Calendar.getInstance().getTimeInMillis()).toString();
        if(!file.exists())
            file.mkdirs();
        // A timestamp of 12345 gives the name temp_12345..png, because both "." and ".png" are
        // appended.
        File file1 = new File(file, (new StringBuilder(String.valueOf(s))).append(".").append(".png").toString());
        try
        {
            activity.savePath = file1.getAbsolutePath();
            FileOutputStream fileoutputstream = new FileOutputStream(file1);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
            // pendingSave records whether the PNG write finished; the catch below sets it false.
            activity.pendingSave = true;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            activity.pendingSave = false;
        }
        // previewBitmap is recycled whether or not the write succeeded.
        if(activity.previewBitmap != null)
        {
            activity.previewBitmap.recycle();
            activity.previewBitmap = null;
        }
        return null;
    }

    protected void startFlipTask(Bitmap bitmap)
    {
        try
        {
            // The launch depends on savePath alone, which is set before the write.
            if(activity.savePath != null)
                (new FlipPhotoTask3(activity, activity.savePath)).execute(new String[] {
                    activity.savePath
                });
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    protected Object doInBackground(Object... as)
    {
        return saveTempFile((String[])as);
    }

    protected void onPostExecute(Object obj)
    {
        startFlipTask((Bitmap)obj);
    }

    final Xartuedf1 activity;
    private final Bitmap bitmap;

    SaveBitmapTask(Xartuedf1 xartuedf1, Bitmap bitmap1)
    {
        super();
        activity = xartuedf1;
        bitmap = bitmap1;
    }
}
