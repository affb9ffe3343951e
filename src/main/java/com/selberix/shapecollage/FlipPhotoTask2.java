/*
 * Writes an already flipped bitmap to a temporary PNG off the UI thread, then hands the file path
 * on to FlipSaveTask. onPreExecute stores a LoadingDialog in owner.loadingDialog, and FlipSaveTask
 * dismisses it later, so that task has to follow this one. The owner's tempImagePath,
 * bitmapChanged and pendingBitmap fields carry state between these steps.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {

    final Xartuedetp owner;

    private final Bitmap bitmap;

    FlipPhotoTask2(Xartuedetp activity, Bitmap bitmap) {

        this.owner = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return this.saveFlippedImage(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.showFlippedImage(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.owner.loadingDialog = new LoadingDialog(this.owner);
        this.owner.loadingDialog.setMessage("Flip Photo...");
        this.owner.loadingDialog.show();
    }

    protected Bitmap saveFlippedImage(String... paths) {
        // Files go under the external storage root in dcim, then the AppState.folderName folder,
        // then temp, and are named temp_ plus the current time in milliseconds.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder, name + "." + ".png");

        try {
            // The path is recorded before the stream opens, so it is set whether or not the write
            // succeeds; bitmapChanged is what records the outcome.
            this.owner.tempImagePath = file.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.owner.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.bitmapChanged = false;
        }

        // pendingBitmap is recycled and cleared after the write attempt, whether it succeeded or
        // failed.
        if (this.owner.pendingBitmap != null) {
            this.owner.pendingBitmap.recycle();
            this.owner.pendingBitmap = null;
        }

        return null;
    }

    protected void showFlippedImage(Bitmap result) {
        try {
            // Starts the reload step with the recorded path; the null Bitmap passed in is not
            // read.
            if (this.owner.tempImagePath != null) {
                (new FlipSaveTask(this.owner, this.owner.tempImagePath)).execute(new String[]{this.owner.tempImagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
