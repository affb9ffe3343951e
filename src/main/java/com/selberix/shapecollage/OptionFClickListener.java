package com.selberix.shapecollage;

import android.view.View;

/**
 * Swaps the sticker list to the sixth group; the adapter replaces its items.
 */
class OptionFClickListener implements View.OnClickListener {
    final Loprtaoiob1 activity;

    OptionFClickListener(Loprtaoiob1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
