/*
 * Builds a texture from a colour chosen in the picker by masking and then glowing it through the
 * activity reached via the owning TextureClickListener6, and sets the result on the sticker view.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener6 owner;

    TexturePickerListener2(TextureClickListener6 listener) {
        owner = listener;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.owner.stickerView.setTexture(owner.owner
                .createGlowBitmap(owner.owner.maskWithColor(color)));
    }
}
