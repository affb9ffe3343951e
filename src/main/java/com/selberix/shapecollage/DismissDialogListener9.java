/*
 * Click handler that closes the dialog it was given. It keeps the activity reference but never
 * reads it.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener9 implements  View.OnClickListener {
	DismissDialogListener9(CollageEditorActivity xartuedetc1, Dialog dialog2) {
		activity = xartuedetc1;
		dialog=dialog2;
	}
	final  CollageEditorActivity activity;
	private final Dialog dialog;
	public void onClick(View view) {
		dialog.dismiss();
	}


}
