/*
 * Closes the item dialog and starts Cadbe1 for a result with request code 101, passing the image
 * item's path under the "inputpath" extra.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener2 implements View.OnClickListener {
	
	OpenEditorListener2(CollageEditActivity act, final Dialog dialog,
			final Object item) {
		super();
		this.owner = act;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View v) {
		dialog.dismiss();
		final Intent intent = new Intent(owner, Cadbe1.class);
		// item must be an ImageItem, or the cast throws ClassCastException after the dialog has
		// already closed.
		intent.putExtra("inputpath", ((ImageItem) item).getImagePath());
		owner.startActivityForResult(intent, 101);
	}

	private final CollageEditActivity owner;
	private final Dialog dialog;
	private final Object item;
}
