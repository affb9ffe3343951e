/*
 * When clicked, fills the sticker adapter with StickerCatalog.FLAGS, switching the picker to the
 * flags category.
 */
package com.selberix.shapecollage;

import android.view.View;

class FlagsCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  FlagsCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.FLAGS);
  }
}
