package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker adapter to the eighth sticker group.
 */
class ToolHClickListener2 implements View.OnClickListener {
    final Cxrxtrsg1 owner;

    ToolHClickListener2(Cxrxtrsg1 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
