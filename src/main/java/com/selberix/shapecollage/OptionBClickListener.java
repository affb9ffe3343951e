/*
 * Click handler that switches the activity's sticker adapter to the SWAPS set from StickerCatalog.
 */
package com.selberix.shapecollage;

import android.view.View;

class OptionBClickListener implements View.OnClickListener {
    final ShapeCollageActivity activity;

    OptionBClickListener(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.SWAPS);
    }
}
