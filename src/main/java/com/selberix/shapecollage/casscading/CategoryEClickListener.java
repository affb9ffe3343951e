package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

/**
 * Switches the sticker adapter to category E.
 */
class CategoryEClickListener implements View.OnClickListener {
    final Loprtaoiot1 activity;
    CategoryEClickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View arg0) {
        activity.stickerAdapter.setItems(StickerCatalog.HUNGRY);
    }
}
