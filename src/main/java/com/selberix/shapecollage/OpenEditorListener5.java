/*
 * Closes its dialog, starts Cadbe1 for a result with request code 101, passes the item's image
 * path as the inputpath extra, and then calls the activity's showAd.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener5 implements View.OnClickListener {
	final Xartueda1 activity;
	@Override
	public void onClick(View v){
		dialog.dismiss();
		Intent intent = new Intent(activity,Cadbe1.class);
		// item must be an ImageItem, or the cast throws ClassCastException before the activity
		// starts.
		intent.putExtra("inputpath", ((ImageItem)item).getImagePath());
		activity.startActivityForResult(intent, 101);
		activity.showAd();
	}
	private final Dialog dialog;
	private final Object item;

	OpenEditorListener5(Xartueda1 activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}
}
