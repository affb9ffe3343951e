/*
 * Loads a picture into the current frame off the UI thread and then redraws the collage, showing a
 * LoadingDialog from before the work starts until it ends.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask2 extends AsyncTask<String, Void, Bitmap> {
    final Xartuedetp owner;

    LoadingDialog progress;

    LoadPictureTask2(Xartuedetp activity) {

        this.owner = activity;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return loadPicture(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showPicture(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.owner);
        this.progress.setMessage("Loading picture in frame");
        this.progress.show();
    }

    protected Bitmap loadPicture(String... paths) {
        // Only the first argument is read, so execute needs at least one path; the returned Bitmap
        // is always null.
        this.owner.loadPicture(paths[0]);
        return null;
    }

    protected void showPicture(Bitmap bitmap) {
        this.progress.dismiss();
        this.owner.collageView.invalidate();
    }
}
