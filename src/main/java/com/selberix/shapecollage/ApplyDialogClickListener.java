/*
 * On click, removes the given item from the activity's collage view, redraws the view so the item
 * disappears at once, and closes the dialog it was built with.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyDialogClickListener implements View.OnClickListener {
	final Cxrxtrsa1 activity;
	private final Object item;
	private final Dialog dialog;

	ApplyDialogClickListener(Cxrxtrsa1 collageActivity, Object item2, Dialog modeSelectDialog2) {
		activity = collageActivity;
		item = item2;
		dialog = modeSelectDialog2;
	}

	@Override
	public void onClick(
			View arg0) {
		activity.collageView.removeItem(item);
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
