/*
 * Blurs AppState.sourceBitmap by the seek bar amount. While the user drags, progress is only
 * recorded. The blur is computed once, when the touch ends, and shown in photoView.
 */
package com.selberix.shapecollage.casscading;

import android.widget.SeekBar;

import com.selberix.shapecollage.AppState;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Loprtaoiov1 activity;

    TextSizeSeekBarListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A level of 0 shows the unblurred source and stores 1 in blurProgress. For example,
        // releasing at 0 leaves blurProgress at 1 while the seek bar shows 0.
        if (this.activity.blurProgress == 0) {
            this.activity.blurProgress = 1;
            this.activity.blurredBitmap = AppState.sourceBitmap;
        } else {
            this.activity.blurredBitmap = this.activity.blurBitmap(AppState.sourceBitmap, this.activity.blurProgress);
        }
        this.activity.photoView.setImageBitmap(this.activity.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.blurProgress = progress;
    }
}
