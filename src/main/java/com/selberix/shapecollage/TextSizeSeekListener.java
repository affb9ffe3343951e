/*
 * Sets collageView's brush size from a seek bar, with 10 as the smallest size, and keeps the value
 * in the activity's pendingIndex.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;

    TextSizeSeekListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 3 becomes 10, while progress 40 passes through as 40.
        int value = progress >= 10 ? progress : 10;
        activity.pendingIndex = value;
        activity.collageView.setBrushSize(activity.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
