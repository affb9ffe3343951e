/*
 * Second step of a flip: in the background it places the image at the given path into the selected
 * sticker's clip path. On the UI thread it then dismisses the shared loading dialog, shows a
 * success toast and redraws the collage.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask2 extends AsyncTask {
	final Cxrxtrsa1 activity;
	private final String path;

	@Override
	protected Object doInBackground(Object... params) {
		return flipPhoto((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onFlipFinished((Bitmap) result);
	}

	FlipResultTask2(Cxrxtrsa1 collageActivity,
			String path) {
		activity = collageActivity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipPhoto(String... arg0) {
		activity.placeImageInPath(path,
				activity.selectedSticker.getClipPath(),
				activity.selectedSticker);
		return null;
	}

	protected void onFlipFinished(Bitmap result) {
		// activity.helper must already be set, as FlipPhotoTask9 does in its onPreExecute.
		activity.helper.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();
	}
}
