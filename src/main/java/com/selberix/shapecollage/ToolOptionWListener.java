/*
 * Click handler that fills the Cadbh1 sticker adapter with the StickerCatalog.VECTORS set,
 * replacing its current items.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionWListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionWListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.VECTORS);
	}
}
