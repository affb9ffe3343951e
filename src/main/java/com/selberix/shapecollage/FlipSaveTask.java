/*
 * Last step of the photo flip: reloads the design from the flipped temp image in the background,
 * then closes the loading dialog that FlipPhotoTask2 opened and redraws the collage.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSaveTask extends AsyncTask<String, Void, Bitmap> {

    final Xartuedetp owner;

    private final String path;

    FlipSaveTask(Xartuedetp activity, String path) {
        this.owner = activity;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return saveFlippedDesign(paths);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFlipSaved(bitmap);
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap saveFlippedDesign(String... paths) {
        // Uses the path given to the constructor, and the owner's selectedPhoto for both the
        // position and the target, so selectedPhoto must be non-null here.
        this.owner.loadDesignWindow(this.path, this.owner.selectedPhoto.getPosition(), this.owner.selectedPhoto);
        return null;
    }

    protected void onFlipSaved(Bitmap bitmap) {
        this.owner.loadingDialog.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.owner.collageView.invalidate();
    }
}
