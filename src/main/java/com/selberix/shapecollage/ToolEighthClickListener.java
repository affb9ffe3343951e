/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with
 * StickerCatalog.TEXT_IMAGES.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolEighthClickListener implements View.OnClickListener {

	ToolEighthClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
    
    private final Xartuedeth1 owner;
}
