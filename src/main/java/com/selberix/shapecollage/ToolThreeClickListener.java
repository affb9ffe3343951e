package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the third sticker set.
 */
class ToolThreeClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolThreeClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        host.stickerAdapter.setItems(StickerCatalog.LOVELY);
    }
}
