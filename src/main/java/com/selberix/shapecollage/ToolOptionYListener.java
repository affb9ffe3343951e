/*
 * Click handler that replaces the Cadbh1 sticker adapter's items with the StickerCatalog.MORE set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionYListener implements View.OnClickListener {
	final Cadbh1 activity;
	ToolOptionYListener(Cadbh1 activity){ this.activity = activity; }
	public void onClick(View v){
		activity.stickerAdapter.setItems(StickerCatalog.MORE);
	}
}
