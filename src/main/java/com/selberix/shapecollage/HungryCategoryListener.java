/*
 * When clicked, fills the sticker adapter with StickerCatalog.HUNGRY, switching the picker to that
 * category.
 */
package com.selberix.shapecollage;

import android.view.View;

class HungryCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  HungryCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.HUNGRY);
  }
}
