package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener2
  implements SeekBar.OnSeekBarChangeListener
{
  final CollageEditorActivity2 activity;

  OpacitySeekListener2(CollageEditorActivity2 paramCollageEditorActivity2)
  {
    this.activity = paramCollageEditorActivity2;
  }

  public void onProgressChanged(SeekBar paramSeekBar, int progress, boolean paramBoolean)
  {
    // Progress is used as the alpha channel, so the seek bar's range should be 0 to 255. Red,
    // green and blue come from textBackgroundColor, for example progress 128 gives a
    // half-transparent version of that color.
    this.activity.fontPreviewView.setBackgroundColor(
      Color.argb(progress, 
        Color.red(this.activity.textBackgroundColor), 
        Color.green(this.activity.textBackgroundColor), 
        Color.blue(this.activity.textBackgroundColor)));
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar)
  {
  }

  public void onStopTrackingTouch(SeekBar paramSeekBar)
  {
  }
}
