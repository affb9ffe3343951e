/*
 * Click handler that replaces the Cadbh1 sticker adapter's items with the StickerCatalog.EMOTIONS
 * set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionQListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionQListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
	}
}
