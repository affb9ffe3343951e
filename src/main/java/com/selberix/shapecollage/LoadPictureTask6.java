/*
 * Background task that adds the image file given as the first execute argument to the collage,
 * showing a progress dialog until it finishes and then redrawing the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask6 extends AsyncTask<String, String, Bitmap> {
	final ShapeCollageActivity activity;
	LoadingDialog progressDialog;

	LoadPictureTask6(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading picture in frame");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... inputPath) {
		// Only the first argument is used, so execute needs at least one path, or this throws
		// ArrayIndexOutOfBoundsException.
		activity.addPathImage(inputPath[0]);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap image) {
		progressDialog.dismiss();
		activity.stickerView.invalidate();
	}
}
