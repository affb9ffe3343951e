package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog and opens Cadu1; the activity handles its result under request
 * code 105.
 */
class StartActivityClickListener implements View.OnClickListener {
	final ShapeCollageActivity activity;
	private final Dialog dialog;

	StartActivityClickListener(ShapeCollageActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.startActivityForResult(new Intent(activity, Cadu1.class), 105);
	}
}
