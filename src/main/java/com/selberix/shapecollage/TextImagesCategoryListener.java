/*
 * When clicked, fills the sticker adapter with StickerCatalog.TEXT_IMAGES, switching the picker to
 * the text-image category.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextImagesCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  TextImagesCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.TEXT_IMAGES);
  }
}
