package com.selberix.shapecollage;

import android.view.View;

/**
 * Click handler that fills the editor's shape adapter with StickerCatalog.BODY_PARTS, replacing
 * whichever set was shown.
 */
class SelectOptionGListener implements View.OnClickListener {
    final Xartuedk1 editor;
    
    SelectOptionGListener(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        this.editor.shapeAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
