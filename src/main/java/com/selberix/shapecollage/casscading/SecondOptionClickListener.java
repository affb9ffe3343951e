/*
 * Switches the shared sticker adapter to the StickerCatalog.SWAPS set when this option is clicked.
 * The adapter instance itself is kept.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class SecondOptionClickListener implements View.OnClickListener {
    final Loprtaoiov1 activity;

    SecondOptionClickListener(Loprtaoiov1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.SWAPS);
    }
}
