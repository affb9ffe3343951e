/*
 * Dismisses its dialog, then starts Cadu1 for a result; request code 105 is returned to the owning
 * activity's result callback.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener4 implements View.OnClickListener {
	
	OpenGalleryClickListener4(CollageEditActivity act, Dialog dialog) {
		super();
		this.owner = act;
		this.dialog = dialog;
	}

	public void onClick(View v) {

		dialog.dismiss();
		owner.startActivityForResult(new Intent(owner,
				Cadu1.class),
				105);
	}
	
	private final CollageEditActivity owner;
	private final Dialog dialog;
}
