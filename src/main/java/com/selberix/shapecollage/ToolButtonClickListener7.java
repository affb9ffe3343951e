/*
 * On click, switches CollageEditorActivity's clip art adapter to the StickerCatalog.BODY_PARTS set
 * through setItems; it is one of several category buttons.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolButtonClickListener7 implements View.OnClickListener {
    final CollageEditorActivity activity;

    ToolButtonClickListener7(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clipArtAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
