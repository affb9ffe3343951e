/*
 * Handles a tap on a background swatch, using the view's id as an index into
 * ShapeCollageApp.backgroundIds, so ids must be valid indices.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
    final Xartuedeth1 activity;

    TextureClickListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The R.drawable.color swatch opens a color picker; any other resource becomes a shadowed
        // texture and is kept in textureRes, which the URL frame tasks reuse.
        if (ShapeCollageApp.backgroundIds[v.getId()] == R.drawable.color) {
            new AmbilWarnaDialog(this.activity, -65536, true, new TextureColorPickListener(this)).show();
        } else {
            this.activity.stickerView.setTexture(this.activity.makeShadow(this.activity.buildTextureBitmap(ShapeCollageApp.backgroundIds[v.getId()])));
            this.activity.textureRes = ShapeCollageApp.backgroundIds[v.getId()];
        }
    }
}
