package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows sticker category C in the sticker adapter.
 */
class OptionCClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    OptionCClickListener(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.LOVELY);
    }
}
