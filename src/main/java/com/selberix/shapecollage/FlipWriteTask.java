/*
 * First stage of the flip flow: writes an already flipped bitmap as a PNG into a temp folder under
 * the external storage dcim path, then starts FlipResultTask4 with that file's path. It shares
 * state with the activity: it creates the helper dialog that FlipResultTask4 later dismisses,
 * records the file in lastPath, sets hasChanges and recycles previewBitmap.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipWriteTask
extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;
    private final Bitmap bitmap;

    FlipWriteTask(PhotoCollageActivity photoCollageActivity, Bitmap bitmap) {
        this.activity = photoCollageActivity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.helper = new LoadingDialog(this.activity);
        this.activity.helper.setMessage("Flip Photo...");
        this.activity.helper.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.writeTempPng(params);
    }

    protected Bitmap writeTempPng(String... params) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        // The name uses the current time in milliseconds, so a time of 1234 gives the file
        // temp_1234..png once the name is built below.
        String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, String.valueOf(baseName) + "." + "." + "png");
        try {
            // lastPath is set before the write, so it holds the new path even if writing throws,
            // and startFlip still passes it on.
            this.activity.lastPath = file.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            // hasChanges is set on success and cleared on failure.
            this.activity.hasChanges = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            this.activity.hasChanges = false;
        }
        // previewBitmap is recycled and cleared once the write is done; the bitmap written is the
        // one given to the constructor.
        if (this.activity.previewBitmap != null) {
            this.activity.previewBitmap.recycle();
            this.activity.previewBitmap = null;
            return null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.startFlip(bitmap);
    }

    protected void startFlip(Bitmap bitmap) {
        try {
            if (this.activity.lastPath != null) {
                // The path goes to both the constructor and execute; FlipResultTask4 reads only
                // the constructor copy.
                new FlipResultTask4(this.activity, this.activity.lastPath).execute(new String[]{this.activity.lastPath});
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
