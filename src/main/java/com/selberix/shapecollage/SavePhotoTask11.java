/*
 * Saves the finished collage off the UI thread and then opens it. The constructor records the
 * bitmap's size and puts the bitmap on the activity; doInBackground calls saveCollageToFile and
 * stores the returned path in lastText. onPostExecute checks that field: on success it toasts,
 * sets AppState.launchMode to 2, starts Cada1 with the path as data, has the file media-scanned
 * and shows an interstitial.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selberix.shapecollage.LoadingDialog;

import java.io.File;

public class SavePhotoTask11
extends AsyncTask<Void, Void, Void> {
    final PhotoCollageActivity activity;
    private Context context;
    private int height;
    private LoadingDialog progress;
    private int width;

    public SavePhotoTask11(PhotoCollageActivity photoCollageActivity, Context context, Bitmap bitmap) {
        this.activity = photoCollageActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // Hands the bitmap to the activity, which saveCollageToFile works on.
        photoCollageActivity.collageBitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return this.saveImage(params);
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips saving, leaving lastText as it was.
        if (this.width != 0 && this.height != 0) {
            try {
                this.activity.lastText = this.activity.saveCollageToFile();
            }
            catch (Exception e) {
                e.printStackTrace();
                // A failed save leaves lastText null, which makes showSaveResult stop right after
                // dismissing the progress dialog.
                this.activity.lastText = null;
            }
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        if (this.progress != null) {
            this.progress.dismiss();
        }
        // When saving was skipped for a zero size, lastText still holds any earlier value, so a
        // non-null leftover path still takes the success path.
        if (this.activity.lastText == null) {
            return;
        }
        Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
        AppState.launchMode = 2;
        Intent intent = new Intent(this.context, Cada1.class);
        // MediaScanner3 gets the application context and runs the scan by itself; no reference to
        // it is kept.
        new MediaScanner3(this.activity, this.activity.getApplicationContext(), new File(this.activity.lastText), "0");
        intent.setData(Uri.parse(this.activity.lastText));
        this.context.startActivity(intent);
        this.activity.showInterstitial();
        super.onPostExecute(result);
    }

    @Override
    protected void onPostExecute(Void result) {
        this.showSaveResult(result);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.context);
        this.progress.setMessage("Save Photo...");
        this.progress.show();
        super.onPreExecute();
    }
}
