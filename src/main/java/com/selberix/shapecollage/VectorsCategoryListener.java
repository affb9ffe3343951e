/*
 * When clicked, fills the sticker adapter with StickerCatalog.VECTORS, switching the picker to the
 * vectors category.
 */
package com.selberix.shapecollage;

import android.view.View;

class VectorsCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  VectorsCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.VECTORS);
  }
}
