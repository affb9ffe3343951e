/*
 * Click handler that replaces the Cadbh1 sticker adapter's items with the StickerCatalog.LOVELY
 * set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolOptionCadbhListener implements View.OnClickListener {
	final Cadbh1 owner;
	ToolOptionCadbhListener(Cadbh1 owner)  { this.owner = owner; }
	public void onClick(View v) {
		owner.stickerAdapter.setItems(StickerCatalog.LOVELY);
	}

}
