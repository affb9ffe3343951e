/*
 * Click handler that only dismisses the dialog it was built with, leaving the activity and the
 * collage as they are.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
	
    DialogCloseListener(CollageEditActivity act, Dialog dialog) {
		super();
		this.owner = act;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
	
	private final CollageEditActivity owner;
	private final Dialog dialog;
}
