/*
 * On click, fills the owner's sticker adapter with the StickerCatalog TEXT_IMAGES set, replacing
 * whatever sticker category was shown before.
 */
package com.selberix.shapecollage;

import android.view.View;

class ModeClickListenerH implements View.OnClickListener {
    final Xartuedetp owner;
    ModeClickListenerH(Xartuedetp activity) {

        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
