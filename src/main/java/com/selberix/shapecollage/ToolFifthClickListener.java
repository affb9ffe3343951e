/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with StickerCatalog.HUNGRY.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolFifthClickListener implements View.OnClickListener {

	ToolFifthClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.HUNGRY);
    }
    
    private final Xartuedeth1 owner;
}
