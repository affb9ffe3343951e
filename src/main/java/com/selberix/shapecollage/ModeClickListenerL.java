/*
 * On click, replaces the owner's sticker adapter items with the StickerCatalog MORE set, switching
 * the sticker category shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class ModeClickListenerL implements View.OnClickListener {
    final Xartuedetp owner;

    ModeClickListenerL(Xartuedetp activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.MORE);
    }
}
