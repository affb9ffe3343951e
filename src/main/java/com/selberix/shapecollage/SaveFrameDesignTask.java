/*
 * Runs the owner's loadDesignWindow for the given design name in the background, behind a
 * LoadingDialog labelled as loading a picture into the frame; the UI thread then closes that
 * dialog and redraws the collage.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveFrameDesignTask extends AsyncTask<String, Void, Bitmap> {

    final Xartuedetp owner;

    private final String designName;


    LoadingDialog progress;

    SaveFrameDesignTask(Xartuedetp activity, String designName) {

        this.owner = activity;
        this.designName = designName;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return saveFrameDesign(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFrameDesignSaved(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.owner);
        this.progress.setMessage("Loading picture in frame");
        this.progress.show();
    }

    protected Bitmap saveFrameDesign(String... paths) {
        // Reads owner.selectedPhoto for both the position and the target, so it must be non-null
        // when the task runs; the varargs are not read, and the result is null.
        this.owner.loadDesignWindow(this.designName, this.owner.selectedPhoto.getPosition(), this.owner.selectedPhoto);
        return null;
    }

    protected void onFrameDesignSaved(Bitmap bitmap) {
        this.progress.dismiss();
        this.owner.collageView.invalidate();
    }
}
