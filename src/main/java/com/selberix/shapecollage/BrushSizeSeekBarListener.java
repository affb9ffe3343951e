package com.selberix.shapecollage;

import android.widget.SeekBar;

/**
 * Maps the seek bar position straight to the brush size, with a floor.
 */
class BrushSizeSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final Xartuedf1 host;

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    BrushSizeSeekBarListener(Xartuedf1 activity) {
        host = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sizes below 10 are raised to 10, so progress 0 to 9 all give a brush of 10.
        if (progress < 10) {
            progress = 10;
        }
        host.pendingIndex = progress;
        host.collageView.setBrushSize(host.pendingIndex);
    }
}
