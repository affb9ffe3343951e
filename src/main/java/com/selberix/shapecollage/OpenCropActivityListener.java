/*
 * Click handler that closes the dialog and starts Cadbe1 for a result, passing the item's image
 * path under the inputpath extra. It then shows an interstitial ad.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCropActivityListener implements View.OnClickListener {
	OpenCropActivityListener(CollageEditorActivity activity2, Dialog dialog2, Object item2) {
		activity = activity2;
		dialog=dialog2;
		item=item2;
	}
	final  CollageEditorActivity activity;
	private final Dialog dialog;
	private final Object item;
	
	public void onClick(View view) {
		dialog.dismiss();
		Intent intentCrop = new Intent(activity, Cadbe1.class);

		// item must be an ImageItem, or this cast throws ClassCastException.
		intentCrop.putExtra("inputpath", ((ImageItem) item).getImagePath());
		activity.startActivityForResult(intentCrop, 101);
		activity.showInterstitial();
	}
}
