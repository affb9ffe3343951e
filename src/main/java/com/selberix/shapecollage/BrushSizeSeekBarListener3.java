/*
 * Turns seek-bar movement into the sticker view's brush size, and also stores the value in the
 * activity's pendingMode field.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
    final ShapeCollageActivity2 owner;

    BrushSizeSeekBarListener3(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onStartTrackingTouch(SeekBar sb) {
    }

    public void onStopTrackingTouch(SeekBar sb) {
    }

    public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
        // Clamps the low end so the brush is never thinner than 10; progress 4 becomes 10, while
        // 25 passes through unchanged.
        if (progress < 10) {
            progress = 10;
        }
        owner.pendingMode = progress;
        owner.stickerView.setBrushSize(owner.pendingMode);
    }
}
