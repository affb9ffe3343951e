package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the background tied to the clicked button. The color entry opens a picker, and every
 * other drawable is tinted, shadowed and set as the sticker view's texture.
 */
class PanelShapeButtonClickListener implements View.OnClickListener {
    final Cadbh1 activity;
    
    PanelShapeButtonClickListener(final Cadbh1 activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        // The "color" entry opens a color picker instead of applying a texture
        if (ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color) {
            new AmbilWarnaDialog(this.activity, -65536, true, new TextureColorListener(this)).show();
        }
        else {
            this.activity.stickerView.setTexture(this.activity.blurShadow(this.activity.tintWithDrawable(ShapeCollageApp.backgroundIds[view.getId()])));
            // textureRes is updated only for drawable textures, not for picked colors.
            this.activity.textureRes = ShapeCollageApp.backgroundIds[view.getId()];
        }
    }
}
