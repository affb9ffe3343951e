/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with StickerCatalog.LOVELY.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolThirdClickListener implements View.OnClickListener {

	ToolThirdClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.LOVELY);
    }
    
    private final Xartuedeth1 owner;
}
