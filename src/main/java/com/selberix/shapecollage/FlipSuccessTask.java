/*
 * Loads the image at the given path into the selected sticker's clip path in the background, then
 * closes the dialog FlipPhotoTask left in stickerListener, shows a success toast and redraws
 * stickerView.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipSuccessTask extends AsyncTask {
    private final String path;
    final Xartuedeth1 activity;

    FlipSuccessTask(Xartuedeth1 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Opens no dialog because the one from FlipPhotoTask is still showing.
     */
    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipInBackground(String... params) {
        this.activity.addPhotoInPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    protected void onFlipped(Bitmap result) {
        this.activity.stickerListener.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return flipInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipped((Bitmap) result);
    }
}
