package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker list to CATEGORY_D.
 */
class ToolButtonClickListener4 implements View.OnClickListener {
    final Xartuedetc1 activity;

    ToolButtonClickListener4(Xartuedetc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
