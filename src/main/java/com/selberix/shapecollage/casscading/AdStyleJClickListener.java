/*
 * Replaces the owner's sticker adapter items with the VECTORS group from StickerCatalog whenever
 * the bound view is clicked.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class AdStyleJClickListener implements View.OnClickListener {

	final Loprtaoiov1 owner;

	AdStyleJClickListener(Loprtaoiov1 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.stickerAdapter.setItems(StickerCatalog.VECTORS);
	}
}
