package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows sticker category B in the sticker adapter.
 */
class OptionBClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    OptionBClickListener(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.SWAPS);
    }
}
