/*
 * Fills the editor's shared stickerAdapter with StickerCatalog.EMOJIS on each click, replacing
 * whichever sticker category it showed before.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class FirstStickersClickListener implements View.OnClickListener {
    private final Loprtaoior1 editor;

    FirstStickersClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }


    @Override
    public void onClick(View arg0) {
        editor.stickerAdapter.setItems(StickerCatalog.EMOJIS);
    }
}
