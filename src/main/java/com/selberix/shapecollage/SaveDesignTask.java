/*
 * Runs the owner's loadDesignWindow for a named design off the UI thread, with a LoadingDialog
 * shown before and dismissed after, then redraws the collage.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class SaveDesignTask extends AsyncTask<String, Void, Bitmap> {
    final Xartuedetp owner;
    private final String designName;

    LoadingDialog progress;
    SaveDesignTask(Xartuedetp activity, String designName) {

        this.owner = activity;
        this.designName = designName;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return saveDesignFile(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onDesignSaved(bitmap);
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.owner);
        this.progress.show();
    }

    protected Bitmap saveDesignFile(String... paths) {
        // owner.selectedPhoto must be set before execute, since both its position and the object
        // itself are passed on; the returned Bitmap is always null.
        this.owner.loadDesignWindow(this.designName, this.owner.selectedPhoto.getPosition(), this.owner.selectedPhoto);
        return null;
    }

    protected void onDesignSaved(Bitmap bitmap) {
        this.progress.dismiss();
        this.owner.collageView.invalidate();
    }
}
