/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with StickerCatalog.FLAGS.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolTenthClickListener implements View.OnClickListener {

	ToolTenthClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
		owner.stickerAdapter.setItems(StickerCatalog.FLAGS);
    }    
    
    private final Xartuedeth1 owner;
}
