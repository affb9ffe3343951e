package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the second sticker set in the sticker adapter.
 */
class ToolSecondClickListener implements View.OnClickListener {

	ToolSecondClickListener(CollageEditActivity act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.SWAPS);
    } 
    
    private final CollageEditActivity owner;
}
