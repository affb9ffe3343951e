/*
 * Background task that writes an already flipped bitmap to a temporary PNG, then chains
 * FlipResultTask3 to load that file into the selected photo sticker. The loading dialog opened
 * here is stored in the activity's adListener field and closed by FlipResultTask3, so the two must
 * run in this order.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipBitmapTask extends AsyncTask<String, Void, Bitmap>
{
    final CollageEditorActivity activity;
    private final Bitmap bitmap;

    FlipBitmapTask(CollageEditorActivity editorActivity, Bitmap mBitmap)
    {
        activity = editorActivity;
        bitmap = mBitmap;
    }

    @Override
    protected void onPreExecute()
    {
        // The dialog lives on the activity, not in this task, because the follow-up task dismisses
        // it.
        activity.adListener = new LoadingDialog(activity);
        activity.adListener.setMessage("Flip Photo...");
        activity.adListener.show();
    }

    // Writes the flipped bitmap to a temporary PNG that is then loaded back into the sticker
    @Override
    protected Bitmap doInBackground(String... params)
    {
        // The folder is dcim/folderName/temp under external storage; mkdirs creates any missing
        // parents.
        File outputFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        // Current time in milliseconds gives each temp file a distinct name.
        String imageName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!outputFile.exists())
        {
            outputFile.mkdirs();
        }
        File imageFile = new File(outputFile, imageName + "." + "." + "png");
        try
        {
            // savePath is set before writing, so it is non-null even if the write fails and the
            // follow-up still runs.
            activity.savePath = imageFile.getAbsolutePath();
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // bitmapChanged records whether the PNG was written.
            activity.bitmapChanged = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            activity.bitmapChanged = false;
        }
        // The full-size source loaded by the click listener is recycled here whether or not the
        // write succeeded.
        if (activity.loadedBitmap != null)
        {
            activity.loadedBitmap.recycle();
            activity.loadedBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        try
        {
            if (activity.savePath != null)
            {
                // FlipResultTask3 reads the file through the path given to its constructor.
                new FlipResultTask3(activity, activity.savePath).execute(activity.savePath);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
