/*
 * First step of a photo flip. It writes the given bitmap as a PNG into a temp folder on external
 * storage, records the file's path on the collage, and then starts FlipPhotoTask13 to place that
 * file into the selected photo. The holder dialog opened here stays up across both tasks and is
 * closed by FlipPhotoTask13.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask extends AsyncTask<String, Integer, Bitmap> {
    final ShapeCollageActivity2 collage;
    private final Bitmap bitmap;
    protected void onPreExecute() {
        this.collage.holder = new LoadingDialog(this.collage);
        this.collage.holder.setMessage("Flip Photo...");
        this.collage.holder.show();
    }

    SaveTempBitmapTask(ShapeCollageActivity2 abcVar, Bitmap bitmap) {
        this.collage = abcVar;
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveTempBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onTempBitmapSaved(bitmap);
    }

    protected Bitmap saveTempBitmap(String... params) {
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        // The name is "temp_" plus the current millisecond time. Later a "." and ".png" are
        // appended, so time 1000 gives temp_1000..png.
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        // The whole folder chain is created if it is missing.
        if (!file.exists()) {
            file.mkdirs();
        }
        File f = new File(file, new StringBuilder(String.valueOf(fileName)).append(".").append(".png").toString());
        try {
            // pendingPath is set before writing, so it points at this file even if the write then
            // fails.
            this.collage.pendingPath = f.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(f);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // isDirty records whether the PNG was fully written: true after the close, false on
            // any exception.
            this.collage.isDirty = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.collage.isDirty = false;
        }
        // modifiedBitmap is recycled and cleared whatever the outcome of the write, which frees
        // its pixel memory.
        if (this.collage.modifiedBitmap != null) {
            this.collage.modifiedBitmap.recycle();
            this.collage.modifiedBitmap = null;
        }
        return null;
    }
    protected void onTempBitmapSaved(Bitmap bitmap) {
        try {
            // The flip step is started here because onPostExecute runs on the UI thread, where an
            // AsyncTask has to be executed.
            if (this.collage.pendingPath != null) {
                new FlipPhotoTask13(this.collage, this.collage.pendingPath).execute(new String[]{this.collage.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
