package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a picked plain colour as the collage texture, reaching the activity through the parent
 * listener.
 */
class TexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorOrTextureClickListener parent;

    TexturePickerListener(ColorOrTextureClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is turned into a mask and shadowed the same way a texture drawable is.
        this.parent.host.stickerView.setTexture(this.parent.host.applyBlurShadow(this.parent.host.maskWithColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
