package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the eleventh sticker set.
 */
class ToolElevenClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolElevenClickListener(Xartuedf1 activity) {
        this.host = activity;
    }

    public void onClick(View view) {
        this.host.stickerAdapter.setItems(StickerCatalog.MORE);
    }
}
