/*
 * Turns seek bar movement into a brush size on the collage view, keeping a minimum of 10 and
 * recording the value in the activity's stickerCount field.
 */
package com.selberix.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

	BrushSizeSeekBarListener2(CollageEditActivity act) {
		super();
		this.owner = act;
	}

    public void onStartTrackingTouch(final SeekBar seekBar) {
		
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
		
    }

    public void onProgressChanged(final SeekBar seekBar, int progress,
			final boolean fromUser) {
		// Clamps low values: progress 3 becomes 10, while 25 passes through unchanged.
		if(progress < 10)
			progress = 10;
		
		owner.stickerCount = progress;
		owner.collageView.setBrushSize(owner.stickerCount);
	}

	private final CollageEditActivity owner;
}
