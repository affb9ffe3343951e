/*
 * On click, switches CollageEditorActivity's clip art adapter to the StickerCatalog.SWAPS set
 * through setItems; it is one of several category buttons.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolButtonClickListener2 implements View.OnClickListener {
    final CollageEditorActivity activity;

    ToolButtonClickListener2(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.SWAPS);
    }
}
