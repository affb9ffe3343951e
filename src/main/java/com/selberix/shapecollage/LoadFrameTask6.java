/*
 * Background task that loads the image at framePath into the selected sticker's clip path while a
 * "Loading picture in frame" dialog is shown, then redraws the sticker view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask6 extends AsyncTask<String, String, Bitmap> {
	final ShapeCollageActivity activity;
	LoadingDialog progressDialog;
	private final String framePath;

	LoadFrameTask6(ShapeCollageActivity activity, String framePath) {
		this.activity = activity;
		this.framePath = framePath;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading picture in frame");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... paths) {
		// Reads selectedSticker on the worker thread, so it must be set before execute. Execute
		// arguments are ignored in favour of framePath.
		activity.replaceImageInPath(framePath, activity.selectedSticker.getClipPath(),
				activity.selectedSticker);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap bitmapPreview) {
		progressDialog.dismiss();
		// Dismisses the dialog first and then redraws the canvas, both on the UI thread.
		activity.stickerView.invalidate();
	}
}
