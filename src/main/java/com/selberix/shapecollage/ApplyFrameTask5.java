/*
 * Background task that swaps the activity's selected sticker image for the file at framePath,
 * inside that sticker's clip path. A LoadingDialog is shown while the work runs and dismissed
 * afterwards, and then the sticker view is redrawn.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFrameTask5 extends AsyncTask<String, String, Bitmap> {
	final ShapeCollageActivity activity;
	LoadingDialog progressDialog;
	private final String framePath;

	ApplyFrameTask5(ShapeCollageActivity activity, String framePath) {
		this.activity = activity;
		this.framePath = framePath;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... paths) {
		// Uses the path given to the constructor and ignores the execute arguments.
		// selectedSticker must be set before execute, because its clip path is read here.
		activity.replaceImageInPath(framePath, activity.selectedSticker.getClipPath(),
				activity.selectedSticker);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap bitmapPreview) {
		progressDialog.dismiss();
		// Redraws on the UI thread so the replaced image appears.
		activity.stickerView.invalidate();
	}
}
