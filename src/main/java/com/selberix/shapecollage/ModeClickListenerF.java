/*
 * On click, replaces the owner's sticker adapter items with the StickerCatalog FLOWERS set,
 * switching the sticker category shown.
 */
package com.selberix.shapecollage;

import android.view.View;

class ModeClickListenerF implements View.OnClickListener {
    final Xartuedetp owner;
    ModeClickListenerF(Xartuedetp activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
