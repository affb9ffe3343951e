package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Saves the flipped bitmap to a temp PNG, then starts FlipPhotoTask5 to place it from that file.
 */
class FlipPhotoTask6 extends AsyncTask<String, Void, Bitmap> {
    final Xartuedk1 editor;
    private final Bitmap bitmap;
    
    FlipPhotoTask6(final Xartuedk1 editor, final Bitmap bitmap) {
        this.editor = editor;
        this.bitmap = bitmap;
    }
    
    // Writes the flipped bitmap to a temp file and releases the source bitmap
    @Override
    protected Bitmap doInBackground(final String... params) {
        // Temp folder is under lowercase "dcim" with AppState.folderName, separate from the
        // saved-photo folder.
        final File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        final String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name gets a doubled dot, e.g. "temp_123..png"; FlipPhotoTask5 reads whatever tempPath
        // holds.
        final File outFile = new File(file, name + "." + ".png");
        try {
            // tempPath is set before writing, so it stays set even if the write fails.
            this.editor.tempPath = outFile.getAbsolutePath();
            final FileOutputStream fileOutputStream = new FileOutputStream(outFile);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // isTextMode records whether the write succeeded.
            this.editor.isReady = true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.editor.isReady = false;
        }
        if (this.editor.sourceBitmap != null) {
            // The loaded source is recycled here, on the background thread; it must not be drawn
            // afterward.
            this.editor.sourceBitmap.recycle();
            this.editor.sourceBitmap = null;
        }
        return null;
    }
    
    @Override
    protected void onPostExecute(final Bitmap result) {
        try {
            if (this.editor.tempPath != null) {
                // FlipPhotoTask5 dismisses the cachedImages dialog shown in onPreExecute.
                new FlipPhotoTask5(this.editor, this.editor.tempPath).execute(this.editor.tempPath);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    protected void onPreExecute() {
        // Stored on the editor so FlipPhotoTask5 can dismiss it when placement finishes.
        this.editor.cachedImages = new LoadingDialog(this.editor);
        this.editor.cachedImages.setMessage("Flip Photo...");
        this.editor.cachedImages.show();
    }
}
