/*
 * When the bound view is tapped, replaces the items of CollageActivity2's sticker adapter with the
 * StickerCatalog.EMOJIS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionAClickListener2 implements View.OnClickListener {
    final CollageActivity2 activity;

    OptionAClickListener2(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
}
