/*
 * When the bound view is tapped, replaces the items of CollageActivity2's sticker adapter with the
 * StickerCatalog.EMOTIONS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionDClickListener2 implements View.OnClickListener {
    final CollageActivity2 activity;

    OptionDClickListener2(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
