/*
 * Sets the collage's background texture from a tapped view, using the view's id as an index into
 * ShapeCollageApp.backgroundIds.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener8
implements View.OnClickListener {
    final PhotoCollageActivity activity;

    TextureClickListener8(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    @Override
    public void onClick(View view) {
        // The view id indexes the background table; the "color" entry opens a color picker instead
        if (ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color) {
            // The picked color arrives in ColorPickedTextureListener2, and textureResId is not
            // updated on this path.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickedTextureListener2(this));
            dialog.show();
        } else {
            this.activity.stickerView.setTexture(this.activity.createShadowBitmap(this.activity.applyMaskDrawable(ShapeCollageApp.backgroundIds[view.getId()])));
            // Only drawable textures record their resource in textureResId; the view id must be a
            // valid index, or the lookup above throws.
            this.activity.textureResId = ShapeCollageApp.backgroundIds[view.getId()];
        }
    }
}
