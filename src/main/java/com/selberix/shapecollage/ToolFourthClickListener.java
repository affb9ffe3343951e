/*
 * On click, replaces the items shown by Xartuedeth1's sticker adapter with
 * StickerCatalog.EMOTIONS.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolFourthClickListener implements View.OnClickListener {

	ToolFourthClickListener(Xartuedeth1 act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }

    private final Xartuedeth1 owner;
}
