/*
 * Turns a colour from the texture picker into a colour-masked, shadowed texture on the collage
 * view, reaching the activity through the click listener's owner field.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureClickListener2 owner;

    TexturePickColorListener(TextureClickListener2 listener) {
        this.owner = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike choosing a drawable texture, this does not change owner.textureRes.
        this.owner.owner.collageView.setTexture(this.owner.owner.addShadow(this.owner.owner.applyColorMask(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
