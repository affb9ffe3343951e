/*
 * Sets the editor's shared stickerAdapter items to StickerCatalog.VECTORS on click, replacing the
 * category it was showing.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class NinthStickersClickListener implements View.OnClickListener {
    private final Loprtaoior1 editor;

    NinthStickersClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    public void onClick(View arg0) {
        editor.stickerAdapter.setItems(StickerCatalog.VECTORS);
    }
}
