/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with
 * StickerCatalog.BODY_PARTS.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolSeventhClickListener implements View.OnClickListener {

	ToolSeventhClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    } 
    
    private final Xartuedeth1 owner;
}
