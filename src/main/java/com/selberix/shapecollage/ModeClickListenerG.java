/*
 * On click, swaps the owner's sticker adapter contents for the StickerCatalog BODY_PARTS set,
 * changing the sticker category shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class ModeClickListenerG implements View.OnClickListener {
    final Xartuedetp owner;

    ModeClickListenerG(Xartuedetp activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
