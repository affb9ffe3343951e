/*
 * When the user confirms a color, it builds a color-masked bitmap through the activity that the
 * click listener holds, adds a shadow and sets the result as the sticker view's texture.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickedListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final TextureClickListener7 clickListener;

  TexturePickedListener(TextureClickListener7 paramTextureClickListener7)
  {
    this.clickListener = paramTextureClickListener7;
  }

  public void onCancel(AmbilWarnaDialog dialog)
  {
  }

  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.clickListener.activity.stickerView.setTexture(this.clickListener.activity.createShadowBitmap(this.clickListener.activity.applyColorMask(color)));
  }
}
