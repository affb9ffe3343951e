/*
 * Callback for the texture color dialog. A confirmed color is made into a texture by maskWithColor
 * and then applyBlurShadow, and set on the owner's sticker view; a cancel does nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final TextureButtonListener owner;

    TextureColorPickerListener(TextureButtonListener texturebuttonlistener)
    {
        owner = texturebuttonlistener;
    }

    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        // The activity is reached through owner.activity, and textureResId is left unchanged.
        owner.activity.stickerView.setTexture(owner.activity.applyBlurShadow(owner.activity.maskWithColor(i)));
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
