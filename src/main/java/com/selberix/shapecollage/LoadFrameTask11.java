/*
 * Background task that shows a loading dialog and places the image at the given path into the clip
 * path of the activity's selected sticker. It then dismisses the dialog and redraws the collage
 * view. The path comes from the constructor, so any execute arguments are ignored.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFrameTask11 extends AsyncTask<String, Void, Bitmap> {
	private final String path;
	LoadingDialog progress;
	final  CollageEditorActivity activity;
	LoadFrameTask11(CollageEditorActivity xartuedetc1, String imagePath) {
		activity=xartuedetc1;
		path = imagePath;
	}

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading picture in frame");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		activity.placeImageInPath(path, activity.selectedSticker
				.getClipPath(), activity.selectedSticker);
		return null;
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		onFrameLoaded(result);
	}

	protected void onFrameLoaded(Bitmap result) {
		progress.dismiss();
		activity.collageView.invalidate();
	}

}
