package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final CollageActivity2 host;

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    BrushSizeSeekBarListener(CollageActivity2 activity) {
        host = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Values below 10 are raised to 10, so progress 3 gives a brush size of 10 while 25 passes
     * through; the value is kept in host.selectedIndex before it is applied.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress < 10) {
            progress = 10;
        }
        host.selectedIndex = progress;
        host.stickerView.setBrushSize(host.selectedIndex);
    }
}
