/*
 * On click, replaces the owner's sticker adapter items with the StickerCatalog VECTORS set,
 * switching the sticker category shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class ModeClickListenerJ implements View.OnClickListener {
    final Xartuedetp owner;

    ModeClickListenerJ(Xartuedetp activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }
}
