/*
 * Confirms a removal from a dialog: the click takes the given item off the sticker view, redraws
 * the view and then closes the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DialogItemConfirmListener implements View.OnClickListener {
	private final Object item;
	private final Dialog dialog;
	final Xartueda1 activity;

	DialogItemConfirmListener(Xartueda1 activity, Object val, Dialog dialog) {
		this.activity = activity;
		this.item = val;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.stickerView.removeItem(item);
		// Redraws right after the removal so the item disappears at once.
		activity.stickerView.invalidate();
		dialog.dismiss();
	}
}
