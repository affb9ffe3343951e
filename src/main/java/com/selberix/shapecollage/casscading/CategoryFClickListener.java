/*
 * Clicking this category button refills the activity's shared sticker adapter with the
 * StickerCatalog.FLOWERS set, replacing whatever category was shown.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class CategoryFClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    CategoryFClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
