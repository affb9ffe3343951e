package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the first sticker set.
 */
class ToolOneClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolOneClickListener(Xartuedf1 activity) {
        host = activity;
    }

    public void onClick(View view) {
        host.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
}
