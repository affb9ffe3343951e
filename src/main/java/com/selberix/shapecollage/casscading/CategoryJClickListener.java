package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

/**
 * Switches the sticker adapter to category J.
 */
class CategoryJClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    CategoryJClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }
}
