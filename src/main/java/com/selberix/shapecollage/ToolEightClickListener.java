package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the eighth sticker set.
 */
class ToolEightClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolEightClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
