package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorOrTextureClickListener implements View.OnClickListener {
    final Xartuedf1 host;

    ColorOrTextureClickListener(Xartuedf1 activity) {
        host = activity;
    }

    /**
     * The colour entry opens a picker whose result TexturePickerListener applies; any other
     * drawable goes through maskWithDrawable and applyBlurShadow, becomes the texture, and only
     * then is recorded in textureResId.
     */
    public void onClick(View view) {
        if(ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color) {
            AmbilWarnaDialog picker = new AmbilWarnaDialog(host, -65536, true, new TexturePickerListener(this));
            picker.show();
        } else {
            host.stickerView.setTexture(host.applyBlurShadow(host.maskWithDrawable(ShapeCollageApp.backgroundIds[view.getId()])));
            host.textureResId = ShapeCollageApp.backgroundIds[view.getId()];
        }

    }
}
