package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows the fourth sticker set in the sticker adapter.
 */
class ToolFourthClickListener implements View.OnClickListener {

	ToolFourthClickListener(CollageEditActivity act) {
		super();
		this.owner = act;
	}

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }

    private final CollageEditActivity owner;
}
