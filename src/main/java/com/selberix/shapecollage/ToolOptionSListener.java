/*
 * Click handler that replaces the items of the Cadbh1 sticker adapter with the
 * StickerCatalog.HUNGRY set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionSListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionSListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.HUNGRY);
	}
}
