/*
 * Calls replaceImageInPath off the UI thread with the constructor's path and the selected
 * sticker's clip path. A LoadingDialog with a loading message is created in onPreExecute, so
 * finishLoadFrame can dismiss it before redrawing the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask10
extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;
    private final String path;
    LoadingDialog progress;

    LoadFrameTask10(PhotoCollageActivity photoCollageActivity, String path) {
        this.activity = photoCollageActivity;
        this.path = path;
    }

    protected void finishLoadFrame(Bitmap bitmap) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.loadFrame(params);
    }

    /**
     * The execute arguments are ignored, and selectedSticker must be non-null when the task runs.
     */
    protected Bitmap loadFrame(String... params) {
        this.activity.replaceImageInPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.finishLoadFrame(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading picture in frame");
        this.progress.show();
    }
}
