/*
 * Sends the brush-size seek bar to Xartuedeth1. Each progress change is clamped to at least 10,
 * stored in lastIndex and applied to stickerView as the brush size.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Xartuedeth1 activity;

    BrushSizeSeekListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int i, final boolean b) {
        // Progress 0 to 9 becomes 10, so 4 gives size 10 while 25 stays 25.
        if (i < 10) {
            i = 10;
        }
        activity.lastIndex = i;
        activity.stickerView.setBrushSize(activity.lastIndex);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
