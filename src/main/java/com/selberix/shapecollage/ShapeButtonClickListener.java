package com.selberix.shapecollage;

import android.view.View;

/**
 * Switches the sticker adapter of a Cadbh1 activity to the emojis on click.
 */
class ShapeButtonClickListener implements View.OnClickListener {
    final Cadbh1 owner;

    ShapeButtonClickListener(Cadbh1 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
}
