package com.selberix.shapecollage;

import android.view.View;

/**
 * Shows sticker category D in the sticker adapter.
 */
class OptionDClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;

    OptionDClickListener(CollageEditorActivity2 actabc) {
        this.activity = actabc;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
