/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with StickerCatalog.SWAPS.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolSecondClickListener implements View.OnClickListener {

	ToolSecondClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.SWAPS);
    } 
    
    private final Xartuedeth1 owner;
}
