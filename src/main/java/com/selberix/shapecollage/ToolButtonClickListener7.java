package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker list to CATEGORY_G.
 */
class ToolButtonClickListener7 implements View.OnClickListener {
    final Xartuedetc1 activity;

    ToolButtonClickListener7(Xartuedetc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
