/*
 * When clicked, replaces the sticker adapter's items with StickerCatalog.BODY_PARTS, which
 * switches the picker to the body-parts category.
 */
package com.selberix.shapecollage;

import android.view.View;

class BodyPartsCategoryListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;

  BodyPartsCategoryListener(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(StickerCatalog.BODY_PARTS);
  }
}
