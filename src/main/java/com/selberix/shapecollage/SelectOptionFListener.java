package com.selberix.shapecollage;

import android.view.View;

/**
 * Click handler that fills the editor's shape adapter with StickerCatalog.FLOWERS, replacing
 * whichever set was shown.
 */
class SelectOptionFListener implements View.OnClickListener {
    final Xartuedk1 editor;
    
    SelectOptionFListener(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        this.editor.shapeAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
