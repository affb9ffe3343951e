/*
 * On click, replaces the items of Cadbh1's sticker adapter with the StickerCatalog.EMOTIONS set.
 */
package com.selberix.shapecollage;

import android.view.View;

class BrushToolClickListener implements View.OnClickListener {
    final Cadbh1 activity;

    BrushToolClickListener(Cadbh1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
