/*
 * Clicking this category button refills the activity's shared sticker adapter with the
 * StickerCatalog.BODY_PARTS set, replacing whatever category was shown.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class CategoryGClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    CategoryGClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
