/*
 * A click handler that only dismisses the dialog it was built with and leaves the activity's state
 * as it is.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelClickListener3
  implements View.OnClickListener
{
  final ShapeCollageActivity activity;
  private final Dialog dialog;

  CancelClickListener3(ShapeCollageActivity paramCollageEditorActivity2, Dialog dialog)
  {
    this.activity = paramCollageEditorActivity2;
    this.dialog = dialog;
  }

  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
