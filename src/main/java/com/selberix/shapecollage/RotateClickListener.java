/*
 * Rotates the shared source bitmap a quarter turn on each click and shows the result in the
 * preview.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
	final Xartuedw owner;

	RotateClickListener(Xartuedw owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		try {
			int W = AppState.sourceBitmap.getWidth();
			int H = AppState.sourceBitmap.getHeight();
			Matrix mtx = new Matrix();
			mtx.postRotate(90.0f);
			// The new bitmap swaps its dimensions, so 800x600 becomes 600x800, and it replaces the
			// shared one. Any exception leaves the old image shown.
			AppState.sourceBitmap = Bitmap.createBitmap(AppState.sourceBitmap, 0, 0, W, H, mtx, true);
			owner.previewImage.setImageBitmap(AppState.sourceBitmap);
		} catch (Exception e) {

		}
	}
}
