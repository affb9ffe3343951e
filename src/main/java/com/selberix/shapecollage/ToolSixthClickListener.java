/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with StickerCatalog.FLOWERS.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolSixthClickListener implements View.OnClickListener {

	ToolSixthClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.FLOWERS);
    }
	
	private final Xartuedeth1 owner;
}
