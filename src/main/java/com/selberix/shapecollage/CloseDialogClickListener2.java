/*
 * Click listener whose only effect is to dismiss the dialog passed to its constructor, leaving the
 * activity untouched.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener2 implements View.OnClickListener {
	final Cxrxtrsa1 activity;
	private final Dialog dialog;

	CloseDialogClickListener2(Cxrxtrsa1 collageActivity, Dialog modeSelectDialog2) {
		activity = collageActivity;
		dialog = modeSelectDialog2;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
