/*
 * Click handler for a confirm dialog that removes the given item from the collage view, forces a
 * redraw so the item disappears at once, then closes the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ClearCanvasConfirmListener implements View.OnClickListener {
	ClearCanvasConfirmListener(CollageEditorActivity activity2, Object item2, Dialog dialog2) {
		activity = activity2;
		item = item2;
		dialog=dialog2;
	}
	private final  Object item;
	
	final  CollageEditorActivity activity;
	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		activity.collageView.removeItem(item);
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
