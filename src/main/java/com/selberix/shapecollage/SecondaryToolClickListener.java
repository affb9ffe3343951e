package com.selberix.shapecollage;

import android.view.View;

/**
 * Opens the sticker picker on the eleventh sticker set for the Cadbh1 screen.
 */
class SecondaryToolClickListener implements View.OnClickListener {
    final Cadbh1 host;

    SecondaryToolClickListener(Cadbh1 activity) {
        host = activity;
    }

    public void onClick(View view) {
        host.stickerAdapter.setItems(StickerCatalog.MORE);
    }
}
