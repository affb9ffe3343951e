/*
 * Saves the color chosen in an AmbilWarna picker to SharedPreferences. The activity's isTextColor
 * flag picks the key: "color_2" when it is set, otherwise "color_1". In the second case the color
 * also becomes the sticker view's draw color.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final ShapeCollageActivity activity;
  private final SharedPreferences prefs;

  ColorPrefListener(ShapeCollageActivity paramCollageEditorActivity2, SharedPreferences prefs)
  {
    this.activity = paramCollageEditorActivity2;
    this.prefs = prefs;
  }

  public void onCancel(AmbilWarnaDialog dialog)
  {
  }

  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    if (this.activity.isTextColor)
    {
      SharedPreferences.Editor editor1 = this.prefs.edit();
      editor1.putInt("color_2", color);
      // commit writes synchronously; on this text-color branch the color is only saved, and the
      // early return keeps it off the draw color.
      editor1.commit();
      return;
    }
    SharedPreferences.Editor editor2 = this.prefs.edit();
    editor2.putInt("color_1", color);
    editor2.commit();
    this.activity.stickerView.setDrawColor(color);
  }
}
