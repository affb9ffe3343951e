/*
 * Click handler that fills the activity's clip art adapter with the StickerCatalog.TEXT_IMAGES
 * items.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolbarOptionOneListener implements View.OnClickListener {
	ToolbarOptionOneListener(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}

	final  CollageEditorActivity activity;

	public void onClick(View v) {
		activity.clipArtAdapter.setItems(StickerCatalog.TEXT_IMAGES);
	}
}
