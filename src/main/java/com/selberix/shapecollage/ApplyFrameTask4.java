/*
 * Background task that shows a loading dialog, places the image at the constructor's path into the
 * selected sticker's clip path off the UI thread, then dismisses the dialog and redraws the
 * collage.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFrameTask4 extends AsyncTask {

	final Cxrxtrsa1 activity;
	private final String path;

	@Override
	protected Object doInBackground(Object... params) {
		return applyFrame((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFrameApplied((Bitmap) result);
	}

	ApplyFrameTask4(
			Cxrxtrsa1 collageActivity, String path) {
		activity = collageActivity;
		this.path = path;
	}

	LoadingDialog progress;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.show();
	}

	protected Bitmap applyFrame(String... arg0) {
		activity.placeImageInPath(path,
				activity.selectedSticker.getClipPath(),
				activity.selectedSticker);
		// The result is not needed, since onFrameApplied only dismisses and redraws.
		return null;
	}

	protected void onFrameApplied(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
