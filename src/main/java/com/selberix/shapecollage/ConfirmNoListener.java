/*
 * A click handler that closes the confirmation dialog without changing anything.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmNoListener
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;
  private final Dialog dialog;

  ConfirmNoListener(ShapeCollageActivity paramCollageEditorActivity2, Dialog dialog)
  {
    this.activity = paramCollageEditorActivity2;
    this.dialog = dialog;
  }

  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
