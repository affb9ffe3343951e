/*
 * When the bound view is tapped, replaces the items of CollageActivity2's sticker adapter with the
 * StickerCatalog.BODY_PARTS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionGClickListener implements View.OnClickListener {
    final CollageActivity2 activity;

    OptionGClickListener(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
