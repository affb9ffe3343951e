/*
 * Stores the collage bitmap on the editor from construction onward. Saving runs off the UI thread;
 * on success, the UI thread shows a toast, sets a launch mode, asks the media scanner to index the
 * file, starts the next activity with its path and shows an interstitial.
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

/**
 * Saves the collage off the UI thread under a progress dialog, then opens Cada1.
 */
public class SavePhotoTask8 extends AsyncTask {
    final CollageActivity2 editor;
    private int height;
    private int width;
    private Context context;
    private LoadingDialog progressDialog;

    public SavePhotoTask8(CollageActivity2 collageActivity2, Context context, Bitmap bitmap) {
        this.editor = collageActivity2;
        this.context = context;
        // Width and height are read here so the background step can skip saving an empty bitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        collageActivity2.collageBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... voidArr) {
        // A zero width or height skips the save and leaves outputName untouched.
        if (!(this.width == 0 || this.height == 0)) {
            this.editor.outputName = this.editor.saveCollageToFile();
        }
        return null;
    }

    protected void showSaveResult(Void aVoid) {
        // The dialog is closed whether or not a file was written.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.editor.outputName == null) {
            // A null outputName means no file path is known, so no toast, scan or activity launch
            // happens.
            return;
        }
        Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
        // Sets resultMode to 2 before Cada1 starts.
        AppState.launchMode = 2;
        Intent intent = new Intent(this.context, Cada1.class);
        // Starts a media scan of the saved file so the system media store picks it up.
        new MediaScanClient(this.editor, this.editor.getApplicationContext(), new File(this.editor.outputName), "0");
        // The saved file's path is parsed into the intent's data URI for the next activity.
        intent.setData(Uri.parse(this.editor.outputName));
        this.context.startActivity(intent);
        this.editor.showInterstitial();
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showSaveResult((Void) obj);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return saveImage((Void[]) objArr);
    }
}
