/*
 * On click, cancels the dialog given at construction, which also runs any cancel listener set on
 * that dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener3 implements View.OnClickListener {
	private final Dialog dialog;
	final Xartuedw owner;

	CancelDialogListener3(Xartuedw owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
	}
}
