/*
 * Background task that places the image at the given path into the clip region of the selected
 * photo. Afterwards it dismisses the collage's shared holder dialog, shows a success toast and
 * redraws the view. It opens no dialog itself: the holder it dismisses is the one
 * SaveTempBitmapTask shows, and that task starts this one after writing its temporary file.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask13 extends AsyncTask<String, Integer, Bitmap> {
    final ShapeCollageActivity2 collage;
    private final String path;

    protected void onPreExecute() {
    }

    FlipPhotoTask13(ShapeCollageActivity2 abcVar, String path) {
        this.collage = abcVar;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFlipped(bitmap);
    }

    protected Bitmap flipImage(String... params) {
        this.collage.placeStickerInRegion(this.path, this.collage.selectedPhoto.getClipPath(), this.collage.selectedPhoto);
        return null;
    }
    protected void onFlipped(Bitmap bitmap) {
        this.collage.holder.dismiss();
        Toast.makeText(this.collage, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.collage.stickerView.invalidate();
    }
}
