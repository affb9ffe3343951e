/*
 * Runs addPhotoInShape with the first execute argument in the background under a LoadingDialog,
 * then dismisses it and redraws stickerView.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask extends AsyncTask {
    LoadingDialog progress;
    final Xartuedeth1 activity;

    LoadPictureTask(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading picture in frame");
        this.progress.show();
    }

    protected Bitmap runInBackground(String... params) {
        // execute needs at least one string, since only params[0] is passed on; an empty array
        // throws ArrayIndexOutOfBoundsException.
        this.activity.addPhotoInShape(params[0]);
        return null;
    }

    protected void onLoadFinished(Bitmap result) {
        this.progress.dismiss();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((Bitmap) result);
    }
}
