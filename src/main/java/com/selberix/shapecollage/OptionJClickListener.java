package com.selberix.shapecollage;

import android.view.View;

/**
 * Swaps the sticker list to the tenth group; the adapter replaces its items.
 */
class OptionJClickListener implements View.OnClickListener {
    final Loprtaoiob1 activity;

    OptionJClickListener(Loprtaoiob1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }
}
