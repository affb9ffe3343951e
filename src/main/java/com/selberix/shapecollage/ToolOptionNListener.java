/*
 * Click handler that fills the Cadbh1 sticker adapter with the StickerCatalog.EMOJIS set,
 * replacing what it showed.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionNListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionNListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.EMOJIS);
	}
}
