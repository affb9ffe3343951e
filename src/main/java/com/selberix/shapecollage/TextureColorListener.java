/*
 * Applies the color chosen in the color dialog as the sticker canvas texture. Cancelling changes
 * nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PanelShapeButtonClickListener owner;

    TextureColorListener(PanelShapeButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is filled into an image, blurred, then set as the texture, in that order.
        this.owner.activity.stickerView.setTexture(this.owner.activity.blurShadow(this.owner.activity.fillWithColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
