package com.selberix.shapecollage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Seek bar that sets the opacity of the text background colour.
 */
class BackgroundOpacityListener implements  SeekBar.OnSeekBarChangeListener {
    final Opdacaddextrsas activity;
    BackgroundOpacityListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // progress is used directly as alpha (0 to 255), keeping the RGB of textBackgroundColor, so
        // the bar's max should be 255.
        activity.fontPreviewText.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
