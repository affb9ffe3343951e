/*
 * Click handler that closes a dialog and opens Cadbe1 with the image path of the given item,
 * expecting a result under request code 101.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenInputClickListener implements View.OnClickListener {
	final ShapeCollageActivity activity;
	private final Dialog dialog;
	private final Object item;

	OpenInputClickListener(ShapeCollageActivity activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		// Stored as Object but cast to ImageItem in onClick, so any other type throws
		// ClassCastException there.
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Cadbe1.class);
		// The image path is sent under the "inputpath" key.
		intent.putExtra("inputpath", ((ImageItem) item).getImagePath());
		activity.startActivityForResult(intent, 101);
	}
}
