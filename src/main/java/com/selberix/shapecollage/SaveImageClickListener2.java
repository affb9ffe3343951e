/*
 * Click handler that loads the chosen image item scaled to the display size, flips it vertically
 * and passes the result to FlipPhotoTask10. That task saves it and then puts it back into the
 * selected sticker.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class SaveImageClickListener2 implements View.OnClickListener {
	final ShapeCollageActivity activity;
	private final Dialog dialog;
	private final Object item;

	SaveImageClickListener2(ShapeCollageActivity activity,
			Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point p = new Point();
		p = activity.getDisplayPixels();
		// Loads the image into activity.previewBitmap, bounded by the display's pixel width and
		// height. FlipPhotoTask10 later recycles this bitmap.
		activity.previewBitmap = BitmapLoader.loadBitmap(activity, p.x, p.y, true, null, ((ImageItem)item).getImagePath().toString());
		try {
			// If loading fails and returns null, no flip starts and nothing else changes.
			if (activity.previewBitmap != null) {
				FlipPhotoTask10 task = new FlipPhotoTask10(activity, ShapeCollageActivity.flipBitmap(activity.previewBitmap, SaveMode.VERTICAL));
				// FlipPhotoTask10 ignores this argument and creates its own file path.
				task.execute(activity.lastPath);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
