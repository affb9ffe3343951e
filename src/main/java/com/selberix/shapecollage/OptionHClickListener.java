/*
 * When the bound view is tapped, replaces the items of CollageActivity2's sticker adapter with the
 * StickerCatalog.TEXT_IMAGES set.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionHClickListener implements View.OnClickListener {
    final CollageActivity2 activity;

    OptionHClickListener(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
