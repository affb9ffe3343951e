/*
 * Click handler that closes the dialog and loads the item's image, given the screen size, into the
 * activity's previewBitmap. It then flips the image with SourceType.Aaadis and passes the flipped
 * copy to FlipPhotoTask15, which writes the copy to a file and places it.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class ProcessPhotoListener implements View.OnClickListener {
	ProcessPhotoListener(CollageEditorActivity activity2, Dialog dialog2, Object item2) {
		activity = activity2;
		dialog=dialog2;
		item=item2;
	}
	final  CollageEditorActivity activity;
	private final Dialog dialog;
	private final Object item;
	
	public void onClick(View view) {
		dialog.dismiss();
		Point size = new Point();
		size = activity.getScreenPixels();
		activity.previewBitmap = BitmapLoader.loadBitmap(activity,
				size.x, size.y, true, null, ((ImageItem) item)
						.getImagePath().toString());
		try {
			// If loading returns null, nothing further happens.
			if (activity.previewBitmap != null) {
				
				// FlipPhotoTask15 ignores its execute argument and chooses its own file path.
				new FlipPhotoTask15(activity, activity.flipBitmap(activity.previewBitmap, SourceType.Aaadis)).execute(activity.tempPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
