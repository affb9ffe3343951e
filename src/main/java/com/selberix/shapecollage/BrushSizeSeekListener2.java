/*
 * Maps a seek bar's position to the brush size of Cadbh1's sticker view, keeping it at 10 or more.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final Cadbh1 panel;

    BrushSizeSeekListener2(Cadbh1 hostFragment) {
        this.panel = hostFragment;
    }

    @Override public void onStartTrackingTouch(SeekBar s) {}
    @Override public void onStopTrackingTouch(SeekBar s) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 become 10: progress 4 gives 10, and progress 25 stays 25.
        int value = progress >= 10 ? progress : 10;
        panel.lastAction = value;
        panel.stickerView.setBrushSize(panel.lastAction);
    }
}
