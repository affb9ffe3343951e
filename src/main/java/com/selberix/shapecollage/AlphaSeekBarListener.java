/*
 * Previews transparency live: each seek bar move repaints the text preview's background with the
 * owner's stored textColor, using the bar's progress as the alpha channel.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Xartuedetp owner;


    AlphaSeekBarListener(Xartuedetp activity) {
        this.owner = activity;
    }

    /**
     * Only the RGB channels of textColor are kept; for example, progress 128 with textColor
     * 0xFF00FF00 gives a background of 0x8000FF00.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.owner.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.owner.textColor), Color.green(this.owner.textColor), Color.blue(this.owner.textColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
