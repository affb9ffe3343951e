/*
 * Clicking this category button refills the activity's shared sticker adapter with the
 * StickerCatalog.TEXT_IMAGES set, replacing whatever category was shown.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class CategoryHClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    CategoryHClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
