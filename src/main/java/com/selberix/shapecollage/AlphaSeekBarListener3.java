/*
 * Turns seek bar progress into the alpha of the text preview's background while keeping the red,
 * green and blue of the activity's backgroundColor.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
	final Cxrxtrsa1 activity;

	AlphaSeekBarListener3(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(
			SeekBar seekBar, int progress, boolean fromUser) {
		// Progress goes in as alpha unchanged, so 0 is fully clear and 255 is opaque, and any
		// alpha stored in backgroundColor is dropped.
		activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
				Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}
}
