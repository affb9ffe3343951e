/*
 * Click handler that replaces the sticker adapter's items on Cadbh1 with the StickerCatalog.SWAPS
 * set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionOListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionOListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.SWAPS);
	}
}
