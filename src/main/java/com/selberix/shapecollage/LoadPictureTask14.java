/*
 * Background task that passes the first execute argument to the activity's placeImage while a
 * loading dialog is shown, then dismisses the dialog and redraws the collage view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPictureTask14 extends AsyncTask<String, Void, Bitmap> {
	LoadPictureTask14(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}

	LoadingDialog progress;

	final CollageEditorActivity activity;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading picture in frame");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// At least one argument is required; calling execute() with none throws
		// ArrayIndexOutOfBoundsException here.
		activity.placeImage(params[0]);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPictureLoaded(result);
	}

	protected void onPictureLoaded(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
}
