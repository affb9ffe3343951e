/*
 * Runs replaceImageInPath for the activity's selected sticker off the UI thread, using the path
 * given at construction and the sticker's own clip path. A LoadingDialog is created and shown in
 * onPreExecute and dismissed in onPostExecute, just before the sticker view is redrawn.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyTextureTask2
extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;
    private final String path;
    LoadingDialog progress;

    ApplyTextureTask2(PhotoCollageActivity photoCollageActivity, String path) {
        this.activity = photoCollageActivity;
        this.path = path;
    }

    protected void finishApply(Bitmap bitmap) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.applyTexture(params);
    }

    /**
     * The execute arguments are ignored, and selectedSticker must be non-null when the task runs.
     */
    protected Bitmap applyTexture(String... params) {
        this.activity.replaceImageInPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.finishApply(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.show();
    }
}
