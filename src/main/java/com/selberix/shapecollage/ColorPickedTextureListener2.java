/*
 * Applies a color picked in the AmbilWarna dialog that TextureClickListener8 opens, reaching the
 * photo collage activity through that owner.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedTextureListener2
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener8 owner;

    ColorPickedTextureListener2(TextureClickListener8 textureClickListener8) {
        this.owner = textureClickListener8;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color passes through applyColorMask, then createShadowBitmap, before setTexture;
        // cancelling leaves the texture unchanged.
        this.owner.activity.stickerView.setTexture(this.owner.activity.createShadowBitmap(this.owner.activity.applyColorMask(color)));
    }
}
