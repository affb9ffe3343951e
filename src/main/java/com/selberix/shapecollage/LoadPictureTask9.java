/*
 * Adds a shape sticker for a path while a loading dialog is on screen. onPreExecute shows the
 * dialog, doInBackground forwards to loadPicture, and that calls the activity's addShapeSticker.
 * onPostExecute forwards to showBitmap, which dismisses the dialog and redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask9 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog loadingDialog;
    final ShapeCollageActivity2 owner;

    LoadPictureTask9(ShapeCollageActivity2 activity) {
        super();
        owner = activity;
    }

    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(owner);
        loadingDialog
                .setMessage("Loading picture in frame");
        loadingDialog.show();
    }

    protected Bitmap loadPicture(String... strings) {
        // Only the first string passed to execute is used, and the result is always null.
        owner.addShapeSticker(strings[0]);
        return null;
    }

    protected void showBitmap(Bitmap paramBitmap) {
        loadingDialog.dismiss();
        owner.stickerView.invalidate();
    }

    protected Bitmap doInBackground(String... strings) {
        return loadPicture(strings);
    }

    protected void onPostExecute(Bitmap result) {
        showBitmap(result);
    }
}
