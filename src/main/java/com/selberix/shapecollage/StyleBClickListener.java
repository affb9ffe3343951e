package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker grid to the lovely sticker set.
 */
class StyleBClickListener implements View.OnClickListener {
	final Xartuedx1 owner;

	StyleBClickListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.stickerAdapter.setItems(StickerCatalog.LOVELY);
	}
}
