/*
 * Seek bar listener that turns the slider position into the sticker view's brush size.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener4 implements SeekBar.OnSeekBarChangeListener {
    final ShapeCollageActivity activity;

    BrushSizeListener4(ShapeCollageActivity actabc) {
        this.activity = actabc;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int brushSize = progress;
        // Small values are raised to 10, so the brush is never smaller than 10. For example,
        // progress 4 gives 10 and progress 25 stays 25.
        if (progress < 10) {
            brushSize = 10;
        }
        this.activity.unusedIndex = brushSize;
        this.activity.stickerView.setBrushSize(this.activity.unusedIndex);
    }
}
