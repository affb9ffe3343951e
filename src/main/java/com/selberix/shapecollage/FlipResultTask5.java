/*
 * Second step of the flip. In the background it places the image file at the given path into the
 * selected sticker's clip path. It then dismisses the dialog that FlipPhotoTask15 stored in the
 * activity's helper field, shows a toast and redraws the collage view.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask5 extends AsyncTask<String, Void, Bitmap> {
	FlipResultTask5(CollageEditorActivity xartuedetc1, String fileName) {
		activity=xartuedetc1;
		path=fileName;
	}
	
	final CollageEditorActivity activity;
	
	private final String path;

	protected void onPreExecute() {
		
	}

	protected Bitmap doInBackground(String... target) {
		activity.placeImageInPath(path, activity.selectedSticker
				.getClipPath(), activity.selectedSticker);
		return null;
	}

	protected void onPostExecute(Bitmap result) {
		onFlipFinished(result);
	}

	protected void onFlipFinished(Bitmap result) {
		
		activity.helper.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully",
				Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();
	}
}
