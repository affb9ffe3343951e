/*
 * On click, fills Xartuedeth1's sticker adapter with the StickerCatalog.EMOJIS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolFirstClickListener implements View.OnClickListener {

	ToolFirstClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
    	owner.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
	
	private final Xartuedeth1 owner;
}
