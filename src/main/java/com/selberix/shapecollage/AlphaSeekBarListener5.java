/*
 * Adjusts the transparency of the text preview's background while the seek bar moves, keeping the
 * RGB of the activity's stored backgroundColor.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener5
implements SeekBar.OnSeekBarChangeListener {
    final PhotoCollageActivity activity;

    AlphaSeekBarListener5(PhotoCollageActivity photoCollageActivity) {
        this.activity = photoCollageActivity;
    }

    /**
     * Example: progress 128 over a pure blue backgroundColor gives blue at about half opacity;
     * backgroundColor itself is never changed, so each move starts from the same RGB.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel with backgroundColor's RGB kept, so the bar's range
        // should stay within 0..255.
        this.activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
