/*
 * Picker callback for the color tile that masks the chosen color, blurs the result and sets it as
 * the sticker view's texture, reaching the editor through the click listener that created it;
 * textureResId is left unchanged.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final TextureButtonClickListener clickListener;

    TextureColorPickedListener(TextureButtonClickListener buttonClickListener)
    {
        clickListener = buttonClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) { }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i)
    {
        clickListener.activity.stickerView.setTexture(clickListener.activity.blurShadow(clickListener.activity.maskWithColor(i)));
    }
}
