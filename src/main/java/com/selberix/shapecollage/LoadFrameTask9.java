/*
 * Background task that places the named frame into the clip region of the collage's selected
 * photo, then redraws the sticker view. During the work it shows a dialog reading "Loading picture
 * in frame". It matches ApplyFrameTask6 except for that message, and the dialog created before the
 * work is dismissed after it.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask9 extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog dialog;
    final ShapeCollageActivity2 collage;

    private final String frameName;

    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.collage);
        this.dialog.setMessage("Loading picture in frame");
        this.dialog.show();
    }

    LoadFrameTask9(ShapeCollageActivity2 abcVar, String frameName) {
        this.collage = abcVar;
        this.frameName = frameName;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return applyFrame(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFrameLoaded(bitmap);
    }

    protected Bitmap applyFrame(String... params) {
        // The execute arguments are ignored; the frame name comes from the constructor, and
        // selectedPhoto must be set.
        this.collage.placeStickerInRegion(this.frameName, this.collage.selectedPhoto.getClipPath(), this.collage.selectedPhoto);
        // No bitmap is produced, so onFrameLoaded always receives null.
        return null;
    }
    protected void onFrameLoaded(Bitmap bitmap) {
        this.dialog.dismiss();
        this.collage.stickerView.invalidate();
    }
}
