package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

/**
 * Switches the sticker adapter to category H.
 */
class CategoryHClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    CategoryHClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
