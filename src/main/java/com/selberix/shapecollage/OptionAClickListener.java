/*
 * Click handler that switches the activity's sticker adapter to the EMOJIS set from
 * StickerCatalog.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionAClickListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    OptionAClickListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
}
