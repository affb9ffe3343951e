/*
 * Click handler that swaps the Cadbh1 sticker adapter's items for StickerCatalog.LOVELY, like
 * ToolOptionCadbhListener does.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionPListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionPListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.LOVELY);
	}
}
