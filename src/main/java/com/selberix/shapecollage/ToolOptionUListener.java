package com.selberix.shapecollage;

import android.view.View;

class ToolOptionUListener implements View.OnClickListener {
	final Xartueda1 activity;
	ToolOptionUListener(Xartueda1 activity){ this.activity = activity; }
	public void onClick(View v){
		// Replaces the adapter's items with the seventh sticker pack.
		activity.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
	}
}
