package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker list to CATEGORY_E.
 */
class ToolButtonClickListener5 implements View.OnClickListener {
    final Xartuedetc1 activity;

    ToolButtonClickListener5(Xartuedetc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.HUNGRY);
    }
}
