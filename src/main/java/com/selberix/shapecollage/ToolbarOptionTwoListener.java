/*
 * Click handler that fills the activity's clip art adapter with the StickerCatalog.VECTORS items.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolbarOptionTwoListener implements View.OnClickListener {
	ToolbarOptionTwoListener(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}

	final  CollageEditorActivity activity;

	public void onClick(View v) {
		activity.clipArtAdapter.setItems(StickerCatalog.VECTORS);
	}
}
