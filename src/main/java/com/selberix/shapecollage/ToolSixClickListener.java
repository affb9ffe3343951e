package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the sixth sticker set.
 */
class ToolSixClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ToolSixClickListener(Xartuedf1 activity) {
        host = activity;
    }

    public void onClick(View view) {
        host.stickerAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
