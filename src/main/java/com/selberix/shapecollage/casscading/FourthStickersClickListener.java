/*
 * Switches the editor's stickerAdapter to StickerCatalog.EMOTIONS when clicked; repeated clicks
 * just set the same items again.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

import com.selberix.shapecollage.StickerCatalog;

class FourthStickersClickListener implements View.OnClickListener {

    final Loprtaoior1 editor ;

    FourthStickersClickListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    public void onClick(View arg0) {
        editor.stickerAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
