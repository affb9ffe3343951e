package com.selberix.shapecollage;

import android.view.View;

class ToolOptionNListener implements View.OnClickListener {
	final Xartueda1 activity;
	ToolOptionNListener(Xartueda1 activity){ this.activity = activity; }
	public void onClick(View v){
		// Replaces the adapter's items with the first sticker pack.
		activity.stickerAdapter.setItems(StickerCatalog.EMOJIS);
	}
}
