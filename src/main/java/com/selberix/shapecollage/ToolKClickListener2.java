package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker adapter to the eleventh sticker group.
 */
class ToolKClickListener2 implements View.OnClickListener {
    final Cxrxtrsg1 owner;

    ToolKClickListener2(Cxrxtrsg1 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.FLAGS);
    }
}
