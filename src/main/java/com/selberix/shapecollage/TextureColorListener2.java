/*
 * Color-picker callback for the texture color entry: it builds a color mask, adds the blur shadow,
 * and sets the result as the texture through the owning listener's editor; cancelling does
 * nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener5 owner;

    TextureColorListener2(TextureClickListener5 textureClickListener5) {
        this.owner = textureClickListener5;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.editor.stickerView.setTexture(this.owner.editor.addBlurShadow(this.owner.editor.applyColorMask(color)));
    }
}
