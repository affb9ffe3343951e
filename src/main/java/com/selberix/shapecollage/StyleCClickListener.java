package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker grid to the emojis.
 */
class StyleCClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	StyleCClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.setItems(StickerCatalog.EMOJIS);
	}
}
