/*
 * On click, swaps the owner's sticker adapter contents for the StickerCatalog FLAGS set, changing
 * the sticker category shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class ModeClickListenerK implements View.OnClickListener {
    final Xartuedetp owner;

    ModeClickListenerK(Xartuedetp activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.FLAGS);
    }
}
