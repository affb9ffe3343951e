/*
 * Click handler that only dismisses the dialog it was built with. It keeps the activity reference
 * but never uses it.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener3 implements View.OnClickListener {
	CloseDialogListener3(CollageEditorActivity xartuedetc1, Dialog dialog2) {
		activity = xartuedetc1;
		dialog=dialog2;
	}
	final  CollageEditorActivity activity;
	private final Dialog dialog;
	public void onClick(View view) {
		dialog.dismiss();
	}
}
