/*
 * On click, switches CollageEditorActivity's clip art adapter to the StickerCatalog.EMOTIONS set
 * through setItems; it is one of several category buttons.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolButtonClickListener4 implements View.OnClickListener {
    final CollageEditorActivity activity;

    ToolButtonClickListener4(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.EMOTIONS);
    }
}
