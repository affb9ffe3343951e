/*
 * Works like LoadFrameTask5, but takes the path as the first execute argument and hands it to the
 * activity's placeImage instead of a sticker clip path.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask5 extends AsyncTask {
	final Cxrxtrsa1 activity;

	@Override
	protected Object doInBackground(Object...params) {
		return loadPicture((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onPictureLoaded((Bitmap)result);
	}

	LoadPictureTask5(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	LoadingDialog progress;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading picture in frame");
		progress.show();
	}

	protected Bitmap loadPicture(String... arg0) {
		// At least one string must be passed to execute, or arg0[0] throws.
		activity.placeImage(arg0[0]);
		return null;
	}

	protected void onPictureLoaded(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
