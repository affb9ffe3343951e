package com.selberix.shapecollage;

import android.view.View;

class ToolOptionTListener implements View.OnClickListener {
	final Xartueda1 activity;
	ToolOptionTListener(Xartueda1 activity){ this.activity = activity; }
	public void onClick(View v){
		// Replaces the adapter's items with the sixth sticker pack.
		activity.stickerAdapter.setItems(StickerCatalog.FLOWERS);
	}
}
