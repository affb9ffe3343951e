/*
 * When the bound view is tapped, replaces the items of the sticker adapter held by Cadbh1 with the
 * StickerCatalog.BUTTERFLY set.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionIClickListener implements View.OnClickListener {
    final Cadbh1 activity;

    OptionIClickListener(Cadbh1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.BUTTERFLY);
    }
}
