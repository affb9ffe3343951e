/*
 * Click handler that fills the activity's clip art adapter with the StickerCatalog.FLAGS items.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolbarOptionThreeListener implements View.OnClickListener {
	ToolbarOptionThreeListener(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}

	final  CollageEditorActivity activity;

	public void onClick(View v) {
		activity.clipArtAdapter.setItems(StickerCatalog.FLAGS);
	}
}
