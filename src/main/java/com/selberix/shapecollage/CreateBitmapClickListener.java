/*
 * Starts a vertical flip of a collage image item. It closes the dialog, loads the item's image
 * bounded by the screen size, flips it and hands the flipped bitmap to FlipPhotoTask11, which
 * writes it to a temporary file and reloads it.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class CreateBitmapClickListener implements View.OnClickListener {

	CreateBitmapClickListener(
			final CollageEditActivity act, final Dialog dialog,
			final Object item) {
		super();
		this.owner = act;
		this.dialog = dialog;
		this.item = item;
	}

    public void onClick(View v) {
		dialog.dismiss();
		Point size = new Point();
		size = owner.getScreenSize();
		// The cast requires item to be an ImageItem; any other type throws ClassCastException
		// here, before the try block.
		owner.savedBitmap = BitmapLoader.loadBitmap(owner, size.x, size.y, true,
				null, ((ImageItem) item).getImagePath().toString());

		try {
			// A null load skips the flip without any message.
			if (owner.savedBitmap != null) {
				FlipPhotoTask11 loadPhotoTask = new FlipPhotoTask11(
						owner ,CollageEditActivity.flipBitmap(owner.savedBitmap, FlipDirection2.VERTICAL));
				// The path passed to execute is not read by saveTempPng, which picks its own file
				// and overwrites tempImagePath.
				loadPhotoTask.execute(owner.tempImagePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final CollageEditActivity owner;
	private final Dialog dialog;
	private final Object item;
}
