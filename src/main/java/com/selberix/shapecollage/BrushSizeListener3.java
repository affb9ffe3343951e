/*
 * Seek bar listener that sets the sticker view's brush size from the bar's progress, with a floor
 * of 10, and records that size in the activity's lastIndex.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener3
    implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Xartuedx1 activity;

    BrushSizeListener3(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Progress 0–9 is raised to 10, so progress 4 gives brush size 10 while progress 25 gives
        // 25.
        if(i < 10)
        {
            i = 10;
        }
        activity.lastIndex = i;
        activity.stickerView.setBrushSize(activity.lastIndex);
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
