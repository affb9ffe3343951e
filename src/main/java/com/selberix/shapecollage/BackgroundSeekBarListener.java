/*
 * Seek bar callback that sets the text preview's background alpha from the bar while keeping the
 * RGB of textBackColor.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Xartuedeth1 activity;

    BackgroundSeekBarListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel, so it belongs in 0 to 255; e.g. 128 over red gives
        // half-transparent red. textBackColor itself stays unchanged.
        this.activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackColor), Color.green(this.activity.textBackColor), Color.blue(this.activity.textBackColor)));
    }
}
