package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the background tied to the clicked button. The color entry opens a picker, whose result
 * ColorPickedTextureListener turns into a texture; other drawables are masked, shadowed and set
 * directly.
 */
class ShapeButtonClickListener2 implements View.OnClickListener {
    final Xartuedk1 editor;
    
    ShapeButtonClickListener2(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        // The "color" entry opens a color picker instead of applying a texture
        if (ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color) {
            new AmbilWarnaDialog(this.editor, -65536, true, new ColorPickedTextureListener(this)).show();
        }
        else {
            this.editor.stickerView.setTexture(this.editor.addBlurShadow(this.editor.maskWithDrawable(ShapeCollageApp.backgroundIds[view.getId()])));
            this.editor.textureId = ShapeCollageApp.backgroundIds[view.getId()];
        }
    }
}
