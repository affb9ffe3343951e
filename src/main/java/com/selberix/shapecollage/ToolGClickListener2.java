/*
 * Hands StickerCatalog.BODY_PARTS to the shared sticker adapter through setItems when clicked;
 * each other tool button passes its own catalog array.
 */
package com.selberix.shapecollage;

import android.view.View;

class ToolGClickListener2 implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    ToolGClickListener2(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        owner.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
    }
}
