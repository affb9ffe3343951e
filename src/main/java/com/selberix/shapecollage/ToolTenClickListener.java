package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the tenth sticker set.
 */
class ToolTenClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolTenClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setItems(StickerCatalog.FLAGS);
    }
}
