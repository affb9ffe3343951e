package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the seventh sticker set.
 */
class ToolSevenClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolSevenClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
