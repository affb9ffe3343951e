/*
 * Background task that places the named frame into the clip region of the collage's selected photo
 * while a loading dialog is shown, then redraws the sticker view. The dialog is created in
 * onPreExecute and dismissed in the completion step, so those two steps must run in that order on
 * the UI thread.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFrameTask6 extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog dialog;
    final ShapeCollageActivity2 collage;

    private final String frameName;

    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.collage);
        this.dialog.show();
    }

    ApplyFrameTask6(ShapeCollageActivity2 abcVar, String frameName) {
        this.collage = abcVar;
        this.frameName = frameName;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return applyFrame(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFrameApplied(bitmap);
    }

    protected Bitmap applyFrame(String... params) {
        // selectedPhoto must be non-null when this task runs; the placement itself happens off
        // the UI thread.
        this.collage.placeStickerInRegion(this.frameName, this.collage.selectedPhoto.getClipPath(), this.collage.selectedPhoto);
        // No bitmap is produced, so onFrameApplied always receives null.
        return null;
    }
    protected void onFrameApplied(Bitmap bitmap) {
        this.dialog.dismiss();
        this.collage.stickerView.invalidate();
    }
}
