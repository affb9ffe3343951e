/*
 * Turns seek-bar movement into the sticker view's brush size, and records that size in the
 * activity's spareIndex field.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener2 implements SeekBar.OnSeekBarChangeListener {
        final Xartueda1 activity;
        BrushSizeChangeListener2(Xartueda1 activity){ this.activity = activity; }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Sizes below 10 are raised to 10, so progress 3 still gives a brush of 10, and
            // spareIndex and the view hold the same value.
            if (progress < 10) {
                progress = 10;
            }
            activity.spareIndex = progress;
            activity.stickerView.setBrushSize(activity.spareIndex);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
