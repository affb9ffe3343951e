/*
 * Picks a texture for the sticker view from the clicked background entry. The color entry opens an
 * AmbilWarna picker, whose result TexturePickedListener turns into a texture. Any other entry's
 * drawable is masked, given a shadow and set as the texture, and its resource id is stored.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener7
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  TextureClickListener7(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  /**
   * The clicked view's id is used directly as an index into ShapeCollageApp.backgroundIds, so ids must
   * stay within that array.
   */
  public void onClick(View paramView)
  {
    if (ShapeCollageApp.backgroundIds[paramView.getId()] == R.drawable.color)
    {
      // The picked color is handled later in TexturePickedListener, so this branch does not set a
      // texture or change textureResId.
      AmbilWarnaDialog localAmbilWarnaDialog = new AmbilWarnaDialog(this.activity, -65536, true, new TexturePickedListener(this));

      localAmbilWarnaDialog.show();
      return;
    }
    Bitmap localBitmap1 = this.activity.applyMaskDrawable(ShapeCollageApp.backgroundIds[paramView.getId()]);
    // The shadow is built from the masked bitmap, so masking must happen first.
    Bitmap localBitmap2 = this.activity.createShadowBitmap(localBitmap1);
    this.activity.stickerView.setTexture(localBitmap2);
    this.activity.textureResId = ShapeCollageApp.backgroundIds[paramView.getId()];
  }
}
