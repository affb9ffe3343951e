/*
 * Runs the same save flow as SaveImageTask, but for the sticker editor. A loading dialog shows
 * while activity.saveImage runs off the UI thread, and onSaveDone reports the result, opens Cada1
 * with the saved path and shows an ad. The path lives in the static
 * Opdacaddextrsas.savedImagePath, so it is shared across instances rather than held per activity.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.Cada1;
import com.selberix.shapecollage.LoadingDialog;

import java.io.File;

public class SaveStickerImageTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private int imageWidth, imageHeight;
    private LoadingDialog progressDialog;
    /**
     * True when saveImage returned null or threw; onSaveDone then only dismisses the dialog and
     * shows a failure toast.
     */
    private boolean saveFailed;

    final Opdacaddextrsas activity;
    public SaveStickerImageTask(Opdacaddextrsas activity, Context context, Bitmap save) {
        this.activity = activity;
        this.context = context;
        this.imageWidth = save.getWidth();
        this.imageHeight = save.getHeight();
        // Passed on through currentBitmap; the task keeps only the width and height it checks
        // before saving.
        activity.currentBitmap = save;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero-width or zero-height bitmap is not saved, and savedImagePath keeps its earlier value.
        if (imageWidth != 0 && imageHeight != 0) {
            try {
                // Save the image
                Opdacaddextrsas.savedImagePath = activity.saveImage();
                saveFailed = Opdacaddextrsas.savedImagePath == null;

            } catch (Exception e) {
                e.printStackTrace();
                saveFailed = true;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveDone(result);
        super.onPostExecute(result);
    }

    protected void onSaveDone(Void result) {
        // The null check covers a call made without onPreExecute having run.
        if (progressDialog != null) progressDialog.dismiss();
        if (saveFailed) {
            Toast.makeText(context, "Could not save photo", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
        AppState.launchMode = 2;

        Intent i = new Intent(context, Cada1.class);
        // Building this client starts a media scanner connection for the saved file; the scan and
        // the disconnect happen in its callbacks.
        ScanAfterSaveStickerClient mc = new ScanAfterSaveStickerClient(activity,
                activity.getApplicationContext(),
                new File(
                        Opdacaddextrsas.savedImagePath),
                "0");

        i.setData(Uri.parse(Opdacaddextrsas.savedImagePath));
        context.startActivity(i);

        activity.showAd();

    }

}
