package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the ninth sticker set.
 */
class ToolNineClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolNineClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }
}
