package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * When a color is confirmed in the picker, builds a texture from that color and sets it on the
 * sticker view; cancelling does nothing.
 */
class ColorPickedTextureListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeButtonClickListener2 listener;
    
    ColorPickedTextureListener(final ShapeButtonClickListener2 listener) {
        this.listener = listener;
    }
    
    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // The order is fixed: the color is masked first, the blur shadow is added to that result,
        // and only then does it become the texture.
        this.listener.editor.stickerView.setTexture(this.listener.editor.addBlurShadow(this.listener.editor.maskWithColor(color)));
    }
}
