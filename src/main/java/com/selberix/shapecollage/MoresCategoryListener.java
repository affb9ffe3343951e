/*
 * When clicked, fills the sticker adapter with StickerCatalog.MORE, switching the picker to that
 * category.
 */
package com.selberix.shapecollage;

import android.view.View;

class MoresCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  MoresCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.MORE);
  }
}
