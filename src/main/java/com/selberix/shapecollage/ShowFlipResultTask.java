/*
 * Second step of the flip flow. It puts the image at the given path into the selected sticker on a
 * background thread. Afterwards it dismisses the activity.helper dialog that FlipPhotoTask10
 * opened, shows a success toast and redraws the canvas.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ShowFlipResultTask extends AsyncTask<String, String, Bitmap> {
	final ShapeCollageActivity activity;
	private final String path;

	ShowFlipResultTask(ShapeCollageActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... paths) {
		// Uses the path given to the constructor; execute arguments are ignored. selectedSticker
		// must still be set.
		activity.replaceImageInPath(path, activity.selectedSticker.getClipPath(),
				activity.selectedSticker);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap bitmapPreview) {
		// activity.helper must already be showing, as FlipPhotoTask10 arranges; otherwise this
		// call throws a NullPointerException.
		activity.helper.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT)
			.show();
		activity.stickerView.invalidate();
	}
}
