/*
 * When clicked, fills the sticker adapter of the StickerEditorActivity with ToolType.PRIMARY,
 * showing the primary tool set.
 */
package com.selberix.shapecollage;

import android.view.View;

class PrimaryToolClickListener
  implements View.OnClickListener
{
  final StickerEditorActivity activity;

  PrimaryToolClickListener(StickerEditorActivity paramStickerEditorActivity)
  {
    this.activity = paramStickerEditorActivity;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerAdapter.setItems(ToolType.PRIMARY);
  }
}
