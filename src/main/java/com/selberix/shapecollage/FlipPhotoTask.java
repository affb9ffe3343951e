/*
 * Saves a flipped bitmap as a timestamped PNG in a temp folder under external storage, records its
 * path in the activity's lastPath, then starts FlipSuccessTask to load that file into the selected
 * sticker. The LoadingDialog opened here lives in the activity's stickerListener field and is
 * dismissed by FlipSuccessTask, so these two tasks must run in this order.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask extends AsyncTask {
    private final Bitmap bitmap;
    final Xartuedeth1 activity;

    FlipPhotoTask(Xartuedeth1 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.activity.stickerListener = new LoadingDialog(this.activity);
        this.activity.stickerListener.setMessage("Flip Photo...");
        this.activity.stickerListener.show();
    }

    /**
     * Params are ignored; bitmapChanged records whether the write succeeded, and sourceBitmap is
     * recycled either way since only the flipped copy is saved.
     */
    protected Bitmap saveTempFile(String... params) {
        File folder = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppState.folderName).append("/temp").toString());
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File f = new File(folder, new StringBuilder(String.valueOf(fileName)).append(".").append(".png").toString());
        try {
            // lastPath is set before writing, so it names the file even if the write then fails.
            this.activity.lastPath = f.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(f);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            this.activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.bitmapChanged = false;
        }
        if (this.activity.sourceBitmap != null) {
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        return null;
    }

    protected void startFlip(Bitmap result) {
        try {
            // Reads the lastPath set in saveTempFile, so the follow-up task loads the file just
            // written.
            if (this.activity.lastPath != null) {
                new FlipSuccessTask(this.activity, this.activity.lastPath).execute(new String[]{this.activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveTempFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlip((Bitmap) result);
    }
}
