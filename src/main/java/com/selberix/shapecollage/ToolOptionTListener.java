/*
 * Click handler that fills the Cadbh1 sticker adapter with the StickerCatalog.FLOWERS set,
 * replacing its current items.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionTListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionTListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.FLOWERS);
	}
}
