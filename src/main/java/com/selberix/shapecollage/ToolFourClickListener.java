package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the fourth sticker set.
 */
class ToolFourClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolFourClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
