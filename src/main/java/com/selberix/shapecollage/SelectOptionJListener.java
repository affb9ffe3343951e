package com.selberix.shapecollage;

import android.view.View;

/**
 * Click handler that swaps the sticker strip to the optionJ set from StickerCatalog.
 */
class SelectOptionJListener implements View.OnClickListener {
    final Xartuedp1 editor;
    
    SelectOptionJListener(final Xartuedp1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        this.editor.shapeAdapter.setItems(StickerCatalog.VECTORS);
    }
}
