package com.selberix.shapecollage;

import android.view.View;

class ToolOptionWListener implements View.OnClickListener {
	final Xartueda1 activity;
	ToolOptionWListener(Xartueda1 activity){ this.activity = activity; }
	public void onClick(View v){
		// This option loads stickerPack10; pack numbering skips 9 here.
		activity.stickerAdapter.setItems(StickerCatalog.VECTORS);
	}
}
