package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the ninth sticker set in the sticker adapter.
 */
class ToolNinthClickListener implements View.OnClickListener {

	ToolNinthClickListener(CollageEditActivity act) {
		super();
		this.owner = act;
	}

    public void onClick(final View v) {
    	owner.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }    
    
    private final CollageEditActivity owner;
}
