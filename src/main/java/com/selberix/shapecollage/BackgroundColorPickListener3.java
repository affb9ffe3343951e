/*
 * Receives the color chosen in an AmbilWarna picker and applies it as the background of the
 * activity's text preview; cancelling changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener3
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final ShapeCollageActivity activity;

  BackgroundColorPickListener3(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onCancel(AmbilWarnaDialog dialog)
  {
  }

  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    // Stored so that later opacity changes can rebuild the preview background from this color's
    // red, green and blue parts.
    this.activity.backgroundColor = color;
    this.activity.textPreview.setBackgroundColor(color);
  }
}
