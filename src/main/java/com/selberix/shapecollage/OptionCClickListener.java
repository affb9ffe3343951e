/*
 * Click handler that switches the activity's sticker adapter to the LOVELY set from
 * StickerCatalog.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionCClickListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    OptionCClickListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.LOVELY);
    }
}
