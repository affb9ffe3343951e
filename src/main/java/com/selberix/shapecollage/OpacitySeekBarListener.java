/*
 * Sets the preview text's background opacity from the seek bar, keeping the red, green and blue of
 * the activity's backgroundColor.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ShapeCollageActivity2 owner;

    OpacitySeekBarListener(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onStopTrackingTouch(SeekBar sb) {
    }

    public void onStartTrackingTouch(SeekBar sb) {
    }

    public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
        // Progress is used directly as the alpha byte, and the stored colour's own alpha is
        // ignored; for example, progress 128 on 0xFF336699 gives 0x80336699.
        owner.previewTextView
                .setBackgroundColor(Color
                        .argb(progress, Color.red(owner.backgroundColor),
                                Color.green(owner.backgroundColor),
                                Color.blue(owner.backgroundColor)));
    }
}
