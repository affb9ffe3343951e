/*
 * Click handler that closes the dialog passed at construction; it leaves the activity's state
 * unchanged.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener8 implements View.OnClickListener {
	final Xartueda1 activity;
	private final Dialog dialog;

	DismissDialogListener8(Xartueda1 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
