/*
 * Handles taps on background texture thumbnails, using each view's id as an index into
 * ShapeCollageApp.backgroundIds, so ids must lie within that array.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener2 implements View.OnClickListener {

    final Xartuedetp owner;

    TextureClickListener2(Xartuedetp bitmapDrawable) {
        this.owner = bitmapDrawable;
    }

    @Override
    public void onClick(View v) {
        // The R.drawable.color entry opens a colour picker instead; any other entry is applied at
        // once and saved as textureRes, which the URL frame tasks reuse.
        if (ShapeCollageApp.backgroundIds[v.getId()] == R.drawable.color) {
            (new AmbilWarnaDialog(owner, -65536, true, new TexturePickColorListener(this))).show();
        } else {
            owner.collageView.setTexture(owner.addShadow(owner.applyTextureMask(ShapeCollageApp.backgroundIds[v.getId()])));
            owner.textureRes = ShapeCollageApp.backgroundIds[v.getId()];
        }
    }

}
