/*
 * Clicking this category button refills the activity's shared sticker adapter with the
 * StickerCatalog.MORE set, replacing whatever category was shown.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class CategoryLClickListener implements View.OnClickListener {
    final Opdacaddextrsas activity;
    CategoryLClickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.MORE);
    }
}
