/*
 * Confirms a deletion: it removes the given item from the sticker view, redraws the view and then
 * closes the dialog.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmYesListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;
  private final Object item;
  private final Dialog dialog;

  ConfirmYesListener(ShapeCollageActivity paramCollageEditorActivity2, Object item, Dialog dialog)
  {
    this.activity = paramCollageEditorActivity2;
    this.item = item;
    this.dialog = dialog;
  }

  public void onClick(View paramView)
  {
    this.activity.stickerView.removeItem(this.item);
    // Without invalidating, the removed item would stay on screen until something else triggers a
    // redraw.
    this.activity.stickerView.invalidate();
    this.dialog.dismiss();
  }
}
