/*
 * Turns seek-bar movement into a brush size for stickerView, with a lower limit of 10.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {
  final Xartuedk1 textActivity;
  
  BrushSizeListener2(Xartuedk1 activity) {
    textActivity = activity;
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    int actualProgress = progress;
    
    // Clamps the progress to at least 10, so progress 4 becomes 10 and progress 25 stays 25.
    actualProgress = actualProgress < 10 ? 10 : actualProgress;
    
    // The clamped size is stored on the activity before it is pushed to stickerView.
    textActivity.pendingSlot = actualProgress;
    textActivity.stickerView.setBrushSize(textActivity.pendingSlot);
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    
  }
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    
  }
}
