package com.selberix.shapecollage;

import android.view.View;

/**
 * Click handler that fills the editor's shape adapter with StickerCatalog.TEXT_IMAGES, replacing
 * whichever set was shown.
 */
class SelectOptionHListener implements View.OnClickListener {
    final Xartuedk1 editor;
    
    SelectOptionHListener(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        this.editor.shapeAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
