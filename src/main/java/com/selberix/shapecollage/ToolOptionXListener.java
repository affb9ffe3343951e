/*
 * Click handler that replaces the items of the Cadbh1 sticker adapter with the
 * StickerCatalog.FLAGS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionXListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionXListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.FLAGS);
	}
}
