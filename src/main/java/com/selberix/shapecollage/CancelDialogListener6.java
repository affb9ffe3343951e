/*
 * Click handler that dismisses the dialog it was built with and changes no other state on the
 * activity.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener6 implements View.OnClickListener {
	private final Dialog dialog;
	final Xartueda1 activity;
	CancelDialogListener6(Xartueda1 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
