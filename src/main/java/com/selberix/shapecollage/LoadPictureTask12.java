/*
 * Passes a file path to the activity's addPathImage off the UI thread, showing a LoadingDialog
 * from onPreExecute until onPostExecute dismisses it and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask12
extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;
    final PhotoCollageActivity activity;

    LoadPictureTask12(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    protected void finishLoading(Bitmap bitmap) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.loadPicture(params);
    }

    protected Bitmap loadPicture(String... params) {
        // The path is the first execute argument, so execute must be given at least one string.
        this.activity.addPathImage(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.finishLoading(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading picture in frame");
        this.progress.show();
    }
}
