/*
 * On click, cancels the dialog supplied at construction; the stored owner reference is not read
 * here.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogOnClick implements View.OnClickListener {
	final Xartuedw owner;
	private final Dialog dialog;

	CancelDialogOnClick(Xartuedw owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
