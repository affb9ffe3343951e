/*
 * Background task that adds the image named by the first execute argument as a sticker on the
 * CollageEditActivity2 collage. It shows a loading dialog during the work and redraws the sticker
 * view once it is dismissed.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask11 extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog dialog;
    final CollageEditActivity2 collage;

    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.collage);
        this.dialog.setMessage("Loading picture in frame");
        this.dialog.show();
    }

    LoadPictureTask11(CollageEditActivity2 abcVar) {
        this.collage = abcVar;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPicture(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onPictureLoaded(bitmap);
    }

    protected Bitmap loadPicture(String... params) {
        // At least one argument is required; calling execute with none makes params[0] throw.
        this.collage.addImageSticker(params[0]);
        return null;
    }
    protected void onPictureLoaded(Bitmap bitmap) {
        this.dialog.dismiss();
        this.collage.stickerView.invalidate();
    }
}
