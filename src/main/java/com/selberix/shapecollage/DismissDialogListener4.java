/*
 * On click, closes the given dialog with dismiss, so no cancel listener set on it is triggered.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {
	private final Dialog dialog;
	final Xartuedw owner;

	DismissDialogListener4(Xartuedw owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
