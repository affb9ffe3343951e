/*
 * Replaces the owner's sticker grid adapter items with the EMOJIS group from StickerCatalog
 * whenever the bound view is clicked.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class StyleAClickListener implements View.OnClickListener {

	final Loprtaoiou1 owner;

	StyleAClickListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.stickerGridAdapter.setItems(StickerCatalog.EMOJIS);
	}
}
