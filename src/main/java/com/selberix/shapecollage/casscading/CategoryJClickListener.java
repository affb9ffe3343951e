/*
 * Clicking this category button refills the activity's shared sticker adapter with the
 * StickerCatalog.VECTORS set, replacing whatever category was shown.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class CategoryJClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    CategoryJClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }
}
