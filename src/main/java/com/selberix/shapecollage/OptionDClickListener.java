/*
 * Click handler that switches the activity's sticker adapter to the EMOTIONS set from
 * StickerCatalog.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionDClickListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    OptionDClickListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
