/*
 * Click handler for texture buttons. The R.drawable.color entry opens a color dialog that starts
 * at opaque red, and TextureColorPickerListener handles the result. Any other entry becomes the
 * sticker view's texture through maskWithDrawable and applyBlurShadow, and is remembered in
 * textureResId.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Texture button handler; the view id is used as an index into ShapeCollageApp.backgroundIds.
 */
class TextureButtonListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;

    TextureButtonListener(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        if(ShapeCollageApp.backgroundIds[view.getId()] == R.drawable.color)
        {
            (new AmbilWarnaDialog(activity, 0xffff0000, true, new TextureColorPickerListener(this))).show();
            return;
        } else
        {
            activity.stickerView.setTexture(activity.applyBlurShadow(activity.maskWithDrawable(ShapeCollageApp.backgroundIds[view.getId()])));
            // LoadUrlTask2 reapplies textureResId after a frame change, and a picked color is
            // never recorded here. So a later frame change brings back the last drawable texture.
            activity.textureResId = ShapeCollageApp.backgroundIds[view.getId()];
            return;
        }
    }
}
