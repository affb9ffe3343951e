/*
 * On click, fills the clip-art adapter with the StickerCatalog.FLAGS items.
 */
package com.selberix.shapecollage;

import android.view.View;

class TypeKClickListener implements View.OnClickListener {
	final Cxrxtrsa1 activity;

	TypeKClickListener(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onClick(View v) {
		activity.clipArtAdapter.setItems(StickerCatalog.FLAGS);
	}
}
