/*
 * Clicking this category button refills the activity's shared sticker adapter with the
 * StickerCatalog.HUNGRY set, replacing whatever category was shown.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class CategoryEClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    CategoryEClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setItems(StickerCatalog.HUNGRY);
    }
}
