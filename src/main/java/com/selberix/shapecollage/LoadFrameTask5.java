/*
 * Shows a "Loading picture in frame" dialog and places the image at the constructor's path into
 * the selected sticker's clip path on a background thread. It then closes the dialog and redraws
 * the collage.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask5 extends AsyncTask {

	final Cxrxtrsa1 activity;
	private final String path;

	@Override
	protected Object doInBackground(Object... params) {
		return loadFrame((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFrameLoaded((Bitmap) result);
	}

	LoadFrameTask5(
			Cxrxtrsa1 collageActivity, String path) {
		activity = collageActivity;
		this.path = path;
	}

	LoadingDialog progress;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading picture in frame");
		progress.show();
	}

	/**
	 * The execute arguments are ignored, and the path given to the constructor is used instead.
	 */
	protected Bitmap loadFrame(String... arg0) {
		activity.placeImageInPath(path, activity.selectedSticker.getClipPath(),
				activity.selectedSticker);
		return null;
	}

	protected void onFrameLoaded(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
