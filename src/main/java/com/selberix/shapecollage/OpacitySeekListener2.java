/*
 * As the seek bar moves, redraws the text preview's background using the stored background color
 * with the bar's progress as its alpha.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener2
  implements SeekBar.OnSeekBarChangeListener
{
  final ShapeCollageActivity activity;

  OpacitySeekListener2(ShapeCollageActivity paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onProgressChanged(SeekBar paramSeekBar, int progress, boolean paramBoolean)
  {
    // The progress becomes the alpha channel, so a 0 to 255 range runs from transparent to opaque.
    // For example, progress 128 over a stored red gives a roughly half-transparent red.
    this.activity.textPreview.setBackgroundColor(
      Color.argb(progress, 
        Color.red(this.activity.backgroundColor), 
        Color.green(this.activity.backgroundColor), 
        Color.blue(this.activity.backgroundColor)));
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  public void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }
}
