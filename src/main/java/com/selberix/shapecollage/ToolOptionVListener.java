/*
 * Click handler that replaces the Cadbh1 sticker adapter's items with the
 * StickerCatalog.TEXT_IMAGES set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionVListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionVListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
	}
}
