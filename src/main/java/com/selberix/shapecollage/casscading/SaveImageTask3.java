/*
 * Saves the rendered bitmap off the main thread and then opens it. onPreExecute shows a loading
 * dialog, and doInBackground calls the activity's saveImage and stores the returned path in
 * currentPath. onPostExecute dismisses the dialog, starts a media scan, launches Cada1 with the
 * path as data and shows an ad. The constructor puts the bitmap in activity.snapshot.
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

public class SaveImageTask3 extends AsyncTask<Void, Void, Void> {
    private Context context;
    private int height;
    private LoadingDialog progressDialog;
    final Loprtaoiow1 activity;
    private int width;

    @Override
    protected Void doInBackground(Void... params) {
        return saveBitmap(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    public SaveImageTask3(Loprtaoiow1 activity, Context context, Bitmap shot) {
            this.activity = activity;
        this.context = context;
        // Only the bitmap's size is kept here. A zero width or height makes saveBitmap skip
        // saving.
        this.width = shot.getWidth();
        this.height = shot.getHeight();
        activity.snapshot = shot;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Save Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveBitmap(Void... params) {
        // With a zero dimension, currentPath keeps its previous value, and onSaveFinished still
        // uses that value for the scan and the intent.
        if (!(this.width == 0 || this.height == 0)) {
            this.activity.currentPath = this.activity.saveImage();
        }
        return null;
    }

    protected void onSaveFinished(Void param) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
        AppState.launchMode = 2;
        Intent intent = new Intent(this.context, Cada1.class);
        Integer numberOfItem = Integer.valueOf(0);
        // The scan client works through its own callbacks, so the next activity starts without
        // waiting for the scan.
        new MediaScanClient2(this.activity,this.activity.getApplicationContext(), new File(this.activity.currentPath), numberOfItem.toString());
        intent.setData(Uri.parse(this.activity.currentPath));
        this.context.startActivity(intent);
        this.activity.showAd();
        super.onPostExecute(param);
    }
}
