/*
 * Applies the color chosen in an AmbilWarna picker as the text preview's text color; cancelling
 * leaves it unchanged.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener4
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final ShapeCollageActivity activity;

  TextColorPickListener4(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onCancel(AmbilWarnaDialog dialog)
  {
  }

  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.activity.textPreview.setTextColor(color);
  }
}
