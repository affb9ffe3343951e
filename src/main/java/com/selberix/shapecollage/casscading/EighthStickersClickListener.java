/*
 * Each click replaces the items of the editor's shared stickerAdapter with
 * StickerCatalog.TEXT_IMAGES, switching the adapter to that sticker category.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class EighthStickersClickListener implements View.OnClickListener {
    private final Loprtaoior1 editor;

    EighthStickersClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    public void onClick(View arg0) {
        editor.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
    }
}
