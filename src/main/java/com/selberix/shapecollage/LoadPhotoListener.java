/*
 * On click, closes the dialog, loads the item's image scaled to the display's pixel size, flips it
 * with FlipMode3.Aaadis, and passes the flipped bitmap to FlipPhotoTask14.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.selberix.shapecollage.BitmapLoader;

class LoadPhotoListener implements View.OnClickListener {
	final Xartueda1 activity;
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point point = new Point();
		point = activity.getDisplayPixels();
		int gotW = point.x;
		int gotH = point.y;
		// item is cast to ImageItem, so any other type throws here; the loaded bitmap is kept on
		// the activity so FlipPhotoTask14 can recycle it later.
		activity.pendingBitmap =  BitmapLoader.loadBitmap(activity, gotW, gotH, true, null, ((ImageItem)item).getImagePath().toString());
		try {
			if(activity.pendingBitmap!=null){
			    // If loading returned null, no task starts; exceptions from flipping or starting
			    // the task are only logged.
			    new FlipPhotoTask14(activity, Xartueda1.flipBitmap(activity.pendingBitmap, FlipMode3.Aaadis)).execute(activity.tempPath);
      	}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final Dialog dialog;
	private final Object item;

	LoadPhotoListener(Xartueda1 activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}
}
