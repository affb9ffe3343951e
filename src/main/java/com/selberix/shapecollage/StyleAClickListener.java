package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker grid to the swaps sticker set.
 */
class StyleAClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	StyleAClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.setItems(StickerCatalog.SWAPS);
	}
}
