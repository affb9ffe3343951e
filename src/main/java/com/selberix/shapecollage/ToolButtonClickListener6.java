/*
 * On click, switches CollageEditorActivity's clip art adapter to the StickerCatalog.FLOWERS set
 * through setItems; it is one of several category buttons.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolButtonClickListener6 implements View.OnClickListener {
    final CollageEditorActivity activity;

    ToolButtonClickListener6(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.FLOWERS);
    }
}
