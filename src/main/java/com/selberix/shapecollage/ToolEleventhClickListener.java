/*
 * On click, replaces the items in Xartuedeth1's sticker adapter with the StickerCatalog.MORE set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolEleventhClickListener implements View.OnClickListener {

	ToolEleventhClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.MORE);
    }
    
    private final Xartuedeth1 owner;
}
