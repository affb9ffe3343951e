package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker list to CATEGORY_B.
 */
class ToolButtonClickListener2 implements View.OnClickListener {
    final Xartuedetc1 activity;

    ToolButtonClickListener2(Xartuedetc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.SWAPS);
    }
}
