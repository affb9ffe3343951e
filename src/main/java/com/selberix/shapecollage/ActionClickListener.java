/*
 * Each click hands StickerCatalog.stickers to the sticker editor's adapter through setItems, so
 * the adapter shows the catalog list.
 */
package com.selberix.shapecollage;

import android.view.View;

class ActionClickListener
implements View.OnClickListener {
    final StickerEditorActivity activity;

    ActionClickListener(StickerEditorActivity stickerEditorActivity) {
        this.activity = stickerEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setItems(StickerCatalog.stickers);
    }
}
