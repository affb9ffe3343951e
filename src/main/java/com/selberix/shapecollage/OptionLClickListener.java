/*
 * When the bound view is tapped, replaces the items of CollageActivity2's sticker adapter with the
 * StickerCatalog.MORE set.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionLClickListener implements View.OnClickListener {
    final CollageActivity2 activity;

    OptionLClickListener(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.MORE);
    }
}
