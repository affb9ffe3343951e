package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the second sticker set.
 */
class ToolTwoClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolTwoClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        host.stickerAdapter.setItems(StickerCatalog.SWAPS);
    }
}
