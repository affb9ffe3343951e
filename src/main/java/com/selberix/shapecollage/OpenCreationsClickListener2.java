/*
 * Closes the dialog, then starts Cadu1 for a result with request code 105, which lets the
 * returning result be told apart from others.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsClickListener2 implements View.OnClickListener {
	final Cxrxtrsa1 activity;
	private final Dialog dialog;

	OpenCreationsClickListener2(Cxrxtrsa1 collageActivity, Dialog modeSelectDialog2) {
		activity = collageActivity;
		dialog = modeSelectDialog2;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
		Intent intent = new Intent(
				activity, Cadu1.class);
		activity.startActivityForResult(intent, 105);
	}
}
