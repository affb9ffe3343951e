package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the fifth sticker set.
 */
class ToolFiveClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolFiveClickListener(Xartuedf1 activity) {
        host = activity;
    }

    public void onClick(View view) {
        host.stickerAdapter.setItems(StickerCatalog.HUNGRY);
    }
}
