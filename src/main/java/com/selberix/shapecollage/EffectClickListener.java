/*
 * When clicked, closes the dialog and opens Cadbe1 for a result, passing the selected image's path
 * as the "inputpath" extra and using request code 101.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EffectClickListener
  implements View.OnClickListener
{
  final CollageEditorActivity2 activity;
  private final Dialog dialog;
  private final Object item;

  EffectClickListener(CollageEditorActivity2 paramCollageEditorActivity2, Dialog paramDialog, Object item)
  {
    this.activity = paramCollageEditorActivity2;
    this.dialog = paramDialog;
    this.item = item;
  }

  public void onClick(View paramView)
  {
    this.dialog.dismiss();
    Intent intent = new Intent(this.activity, Cadbe1.class);
    // The item must be an ImageItem, or this cast throws ClassCastException.
    intent.putExtra("inputpath", ((ImageItem)this.item).getImagePath());
    this.activity.startActivityForResult(intent, 101);
  }
}
