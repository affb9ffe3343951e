/*
 * When clicked, closes the dialog and starts Cadu1 for a result, which the activity then receives
 * under request code 105.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ChoosePhotoClickListener
  implements View.OnClickListener
{
  final CollageEditorActivity2 activity;
  private final Dialog dialog;

  ChoosePhotoClickListener(CollageEditorActivity2 paramCollageEditorActivity2, Dialog dialog)
  {
    this.activity = paramCollageEditorActivity2;
    this.dialog = dialog;
  }

  public void onClick(View paramView)
  {
    this.dialog.dismiss();
    this.activity.startActivityForResult(new Intent(this.activity, Cadu1.class), 105);
  }
}
