/*
 * Writes a flipped bitmap to a temporary PNG on external storage, records the file path on the
 * editor, and then starts FlipCompleteTask with that path. The loading dialog is stored in
 * editor.helper during onPreExecute and left open here, because FlipCompleteTask is the one that
 * dismisses it.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask12 extends AsyncTask {
    final CollageActivity2 editor;
    private final Bitmap bitmap;

    FlipPhotoTask12(CollageActivity2 collageActivity2, Bitmap bitmap) {
        this.editor = collageActivity2;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.editor.helper = new LoadingDialog(this.editor);
        this.editor.helper.setMessage("Flip Photo...");
        this.editor.helper.show();
    }

    protected Bitmap flipAndSave(String... strArr) {
        // The folder is the temp subfolder of the app's folder under dcim on external storage;
        // mkdirs below also creates any missing parent folders.
        File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppState.folderName).append("/temp").toString());
        // The current time in milliseconds keeps each temp name apart from earlier runs.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, new StringBuilder(String.valueOf(str)).append(".").append(".png").toString());
        try {
            // The path is set before the stream opens, so it stays non-null even if the write
            // below throws.
            this.editor.savedPath = file.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // pendingChange records whether the PNG write completed.
            this.editor.pendingChange = true;
        } catch (Exception exception) {
            exception.printStackTrace();
            this.editor.pendingChange = false;
        }
        // Releases the editor's loaded bitmap once this task's bitmap has been written, and clears
        // the field so it is not used again.
        if (this.editor.resultBitmap != null) {
            this.editor.resultBitmap.recycle();
            this.editor.resultBitmap = null;
        }
        return null;
    }

    protected void startFlipTask(Bitmap bitmap) {
        try {
            // Runs on the UI thread; FlipCompleteTask reads the path from its constructor, so the
            // execute argument only mirrors it.
            if (this.editor.savedPath != null) {
                new FlipCompleteTask(this.editor, this.editor.savedPath).execute(new String[]{this.editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        startFlipTask((Bitmap) obj);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return flipAndSave((String[]) objArr);
    }
}
