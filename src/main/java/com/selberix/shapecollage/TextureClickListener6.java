/*
 * Sets the sticker view's texture from the ShapeCollageApp.backgroundIds entry indexed by the
 * clicked view's id.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener6 implements View.OnClickListener {
    final ShapeCollageActivity2 owner;

    TextureClickListener6(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onClick(View v) {
        // The color entry instead opens a colour picker handled by TexturePickerListener2, and
        // textureResId is not updated on that path.
        if (ShapeCollageApp.backgroundIds[v.getId()] == R.drawable.color) {
            new AmbilWarnaDialog(owner, -65536, true,
                    new TexturePickerListener2(this)).show();
            return;
        }
        owner.stickerView.setTexture(owner.createGlowBitmap(owner.maskWithDrawable(ShapeCollageApp.backgroundIds[v
                .getId()])));
        owner.textureResId = ShapeCollageApp.backgroundIds[v.getId()];
    }
}
