/*
 * Shows the HUNGRY sticker set in the Loprtaoiou1 sticker grid when its category button is
 * clicked, replacing the current items.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class ShapeCategoryEClickListener implements View.OnClickListener {
    final Loprtaoiou1 activity;
    ShapeCategoryEClickListener(Loprtaoiou1 aActivity) {
        activity = aActivity;
    }
    @Override
    public void onClick(View arg0) {
        activity.stickerGridAdapter.setItems(StickerCatalog.HUNGRY);
    }
}
