/*
 * On click, fills the clip-art adapter with the StickerCatalog.MORE items.
 */
package com.selberix.shapecollage;

import android.view.View;

class TypeLClickListener implements View.OnClickListener {
	final Cxrxtrsa1 activity;

	TypeLClickListener(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onClick(View v) {
		activity.clipArtAdapter.setItems(StickerCatalog.MORE);
	}
}
