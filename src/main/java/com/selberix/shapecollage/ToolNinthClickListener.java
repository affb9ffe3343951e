/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with StickerCatalog.VECTORS.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolNinthClickListener implements View.OnClickListener {

	ToolNinthClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(final View v) {
    	owner.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }    
    
    private final Xartuedeth1 owner;
}
