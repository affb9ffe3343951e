package com.selberix.shapecollage;

import android.view.View;

class ToolOptionOListener implements View.OnClickListener {
	final Xartueda1 activity;
	ToolOptionOListener(Xartueda1 activity){ this.activity = activity; }
	public void onClick(View v){
		// Replaces the adapter's items with the second sticker pack.
		activity.stickerAdapter.setItems(StickerCatalog.SWAPS);
	}
}
