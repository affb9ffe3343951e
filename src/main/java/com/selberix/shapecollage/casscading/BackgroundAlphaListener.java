/*
 * Uses the seek bar's progress as the alpha of the preview text's background and keeps the RGB of
 * the stored backgroundColor.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Loprtaoiov1 activity;

    BackgroundAlphaListener(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight in as alpha, where 0 is fully transparent and 255 opaque. The
        // stored color's own alpha is dropped.
        this.activity.previewText.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
