/*
 * Removes one item from the collage when a dialog button is clicked, then redraws the collage view
 * and closes the dialog that offered the choice.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyObjectListener2 implements View.OnClickListener {
	
	ApplyObjectListener2(CollageEditActivity act, 
			final Object item, final Dialog d) {
		super();
		this.owner = act;
		this.item = item;
		this.dialog = d;
	}

	public void onClick(View v) {
		// The item is removed before invalidate, so the redraw that follows no longer draws it.
		owner.collageView.removeItem(item);
		owner.collageView.invalidate();
		dialog.dismiss();
	}
	
	private final CollageEditActivity owner;
	private final Object item;
	private final Dialog dialog;
}
