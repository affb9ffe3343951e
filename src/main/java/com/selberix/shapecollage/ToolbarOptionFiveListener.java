/*
 * Click handler that switches the Cadbh1 sticker adapter to the TOOLBAR_OPTION_FIVE item set.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolbarOptionFiveListener implements View.OnClickListener {
	ToolbarOptionFiveListener(Cadbh1 cadbh1) {
		activity = cadbh1;
	}

	final  Cadbh1 activity;

	public void onClick(View v) {
		activity.stickerAdapter.setItems(ToolType.TOOLBAR_OPTION_FIVE);
	}
}
