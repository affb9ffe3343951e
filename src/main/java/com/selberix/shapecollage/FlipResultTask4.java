/*
 * Second stage of the flip flow: FlipWriteTask starts it with the path of the PNG it wrote, and it
 * runs replaceImageInPath on the selected sticker off the UI thread. Afterwards it dismisses the
 * activity's shared helper dialog, toasts and redraws.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask4
extends AsyncTask<String, Void, Bitmap> {
    final PhotoCollageActivity activity;
    private final String path;

    FlipResultTask4(PhotoCollageActivity photoCollageActivity, String path) {
        this.activity = photoCollageActivity;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.applyFlip(params);
    }

    protected Bitmap applyFlip(String... params) {
        this.activity.replaceImageInPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.showFlipResult(bitmap);
    }

    @Override
    protected void onPreExecute() {
    }

    protected void showFlipResult(Bitmap bitmap) {
        // helper must be the dialog FlipWriteTask created and showed; this task creates none,
        // since its onPreExecute is empty.
        this.activity.helper.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
    }
}
