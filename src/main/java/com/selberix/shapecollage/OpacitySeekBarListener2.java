/*
 * Seek bar listener that uses the bar's progress directly as the alpha channel of the stored
 * background color, then paints the text preview with the result.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	OpacitySeekBarListener2(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}
	final  CollageEditorActivity activity;

	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// For example, progress 128 with background 0xFFFF0000 gives 0x80FF0000, a
		// half-transparent red.
		activity.textPreview.setBackgroundColor(Color.argb(progress,
				Color.red(activity.backgroundColor),
				Color.green(activity.backgroundColor),
				Color.blue(activity.backgroundColor)));
	}
}
