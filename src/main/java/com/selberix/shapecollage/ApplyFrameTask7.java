/*
 * Background task that shows a loading dialog, then places the image at the given path into the
 * clip path of the activity's selected sticker off the UI thread. Afterwards it dismisses the
 * dialog and redraws the collage view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyFrameTask7 extends AsyncTask<String, Void, Bitmap> {
	ApplyFrameTask7(CollageEditorActivity xartuedetc1, String imagePath) {
		activity = xartuedetc1;
		path = imagePath;
	}

	final CollageEditorActivity activity;
	private final String path;
	LoadingDialog progress;
	
	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		activity.placeImageInPath(path, activity.selectedSticker.getClipPath(), activity.selectedSticker);
		// The result lives in the sticker, so onPostExecute always receives null.
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		onFrameApplied(result);
	}

	protected void onFrameApplied(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}

}
