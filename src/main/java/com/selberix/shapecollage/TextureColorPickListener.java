/*
 * Picker callback for the color swatch: sets a shadowed plain bitmap of the chosen color as
 * stickerView's texture. textureRes is left unchanged, so a later URL frame load restores the last
 * resource texture.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener parent;

    TextureColorPickListener(TextureClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.activity.stickerView.setTexture(this.parent.activity.makeShadow(this.parent.activity.buildColorBitmap(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
