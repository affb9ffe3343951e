/*
 * Saves the finished collage to a file off the UI thread, then opens Cada1 with the saved path,
 * starts a media scan of that file and shows an interstitial. The constructor hands the bitmap to
 * the activity through resultBitmap and records its size. The background step writes savedName,
 * which the completion step then reads on the UI thread.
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

public class SavePhotoTask10 extends AsyncTask<Void, Void, Void> {
    final CollageEditActivity2 collage;
    private LoadingDialog progressDialog;

    private Context context;
    protected void onPreExecute() {
        // The dialog is built on the context that was passed in, not on the collage activity.
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
    private int width;
    private int height;
    public SavePhotoTask10(CollageEditActivity2 abcVar, Context context, Bitmap bitmap) {
        this.collage = abcVar;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        collage.resultBitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onImageSaved(result);
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips the save and leaves savedName unchanged. An interrupted
        // save is only logged, and the completion step still runs.
        if (width != 0 && height != 0) {
            try {
                collage.savedName = collage.saveCollageToFile();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void onImageSaved(Void result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(this.context,"Save photo in your Creations", Toast.LENGTH_SHORT).show();

        // The shared launch mode is set to 2 before Cada1 is started.
        AppState.launchMode = 2;

        Intent intent = new Intent(context, Cada1.class);
        // The scan client starts scanning in its constructor, so no reference to it is kept.
        new MediaScanClient2(collage,collage.getApplicationContext(), new File(collage.savedName), "0");
        intent.setData(Uri.parse(collage.savedName));
        context.startActivity(intent);
      collage.showInterstitial();
        super.onPostExecute(result);
    }
}
