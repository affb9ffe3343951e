/*
 * Saves the current collage image in the background while a loading dialog shows, then, back on
 * the UI thread, reports the outcome, opens the Cada1 screen with the saved path and shows an ad.
 * The steps follow AsyncTask order: onPreExecute, then doInBackground calling activity.saveImage,
 * then onPostExecute handing off to onSaveDone. The saved path travels through activity.outputPath
 * rather than through the task's return value.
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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private int imageWidth, imageHeight;
    private LoadingDialog progressDialog;
    /**
     * Set only in doInBackground and read in onSaveDone; true when saveImage returns null or
     * throws.
     */
    private boolean saveFailed;

    final Loprtaoior1 activity;

    public SaveImageTask(Loprtaoior1 activity, Context context, Bitmap save) {
        this.activity = activity;
        this.context = context;
        this.imageWidth = save.getWidth();
        this.imageHeight = save.getHeight();
        // The bitmap itself goes to the activity's canvasBitmap. Only its width and height stay
        // here, so the save can be skipped when either is zero.
        activity.canvasBitmap = save;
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
        // A zero-width or zero-height bitmap is not saved, and outputPath keeps whatever value it
        // held before.
        if (imageWidth != 0 && imageHeight != 0) {
            try {
                // Save the image
                activity.outputPath = activity.saveImage();
                saveFailed = activity.outputPath == null;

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
        if (progressDialog != null) progressDialog.dismiss();
        if (saveFailed) {
            Toast.makeText(context, "Could not save photo", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
        AppState.launchMode = 2;

        Intent i = new Intent(context, Cada1.class);
        // Constructing this client connects to the media scanner, which then scans the saved file
        // in its own callbacks.
        ScanAfterSaveClient mc = new ScanAfterSaveClient(activity,
                activity.getApplicationContext(),
                new File(
                        activity.outputPath),
                "0");

        i.setData(Uri.parse(activity.outputPath));
        context.startActivity(i);

        activity.showAd();

    }
}
