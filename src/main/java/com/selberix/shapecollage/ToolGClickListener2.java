package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker adapter to the seventh sticker group.
 */
class ToolGClickListener2 implements View.OnClickListener {
    final Cxrxtrsg1 owner;

    ToolGClickListener2(Cxrxtrsg1 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
