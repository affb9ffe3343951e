/*
 * When clicked, fills the sticker adapter with StickerCatalog.FLOWERS, switching the picker to the
 * flowers category.
 */
package com.selberix.shapecollage;

import android.view.View;

class FlowersCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  FlowersCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.FLOWERS);
  }
}
