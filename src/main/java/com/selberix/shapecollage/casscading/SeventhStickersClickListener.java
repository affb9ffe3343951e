/*
 * On each click, the editor's stickerAdapter is given StickerCatalog.BODY_PARTS, replacing the
 * items of the previously chosen category.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class SeventhStickersClickListener implements View.OnClickListener {
    private final Loprtaoior1 editor ;

    SeventhStickersClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    public void onClick(View arg0) {
        editor.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
