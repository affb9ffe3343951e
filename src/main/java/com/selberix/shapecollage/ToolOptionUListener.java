/*
 * Click handler that replaces the Cadbh1 sticker adapter's items with the
 * StickerCatalog.BODY_PARTS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionUListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionUListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
	}
}
