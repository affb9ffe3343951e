package com.selberix.shapecollage;

import yuku.ambilwarna.a;

/**
 * Colour picker callback that turns the chosen colour into a blurred bitmap and applies it as the
 * texture.
 */
class TextureColorListener implements yuku.ambilwarna.i {
    final PanelShapeButtonClickListener owner;

    TextureColorListener(PanelShapeButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(a dialog, int color) {
        this.owner.panel.fontPaths.setTexture(this.owner.panel.blurShadow(this.owner.panel.createColorBitmap(color)));
    }

    @Override
    public void a(a dialog) {
    }
}
