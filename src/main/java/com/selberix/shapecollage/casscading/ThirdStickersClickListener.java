/*
 * Replaces the editor's stickerAdapter items with StickerCatalog.LOVELY on each click, switching
 * the adapter to that sticker category.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class ThirdStickersClickListener implements View.OnClickListener {
    private final Loprtaoior1 editor;


    ThirdStickersClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    public void onClick(View arg0) {
        editor.stickerAdapter.setItems(StickerCatalog.LOVELY);
    }
}
