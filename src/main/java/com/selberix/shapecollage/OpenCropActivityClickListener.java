/*
 * Closes the dialog and starts Cadbe1 for a result with request code 101, passing the item's image
 * path as the inputpath extra.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCropActivityClickListener implements View.OnClickListener {
	final Cxrxtrsa1 activity;
	private final Dialog dialog;
	private final Object item;

	OpenCropActivityClickListener(Cxrxtrsa1 collageActivity, Dialog dialog, Object item) {
		activity = collageActivity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(
			View arg0) {
		dialog.dismiss();
		Intent intent = new Intent(
				activity, Cadbe1.class);
		// item must be an ImageItem, or this cast throws ClassCastException.
		intent.putExtra("inputpath", ((ImageItem) item).getImagePath());
		activity.startActivityForResult(intent, 101);
	}
}
