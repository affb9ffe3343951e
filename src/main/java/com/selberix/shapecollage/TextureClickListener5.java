/*
 * Picks a background by view id: the color entry opens a color picker, and any other entry masks
 * that drawable, adds a blur shadow and sets the result as the sticker view's texture.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener5 implements View.OnClickListener {
    final CollageActivity2 editor;

    TextureClickListener5(CollageActivity2 collageActivity2) {
        this.editor = collageActivity2;
    }

    @Override
    public void onClick(View view) {
        // View ids index backgroundIds, so they must be valid positions in that array.
        if (ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color) {
            new AmbilWarnaDialog(this.editor, -65536, true, new TextureColorListener2(this)).show();
            return;
        }
        this.editor.stickerView.setTexture(this.editor.addBlurShadow(this.editor.applyDrawableMask(ShapeCollageApp.backgroundIds[view.getId()])));
        // Only drawable choices update textureRes; a picked color leaves it unchanged.
        this.editor.textureRes = ShapeCollageApp.backgroundIds[view.getId()];
    }
}
