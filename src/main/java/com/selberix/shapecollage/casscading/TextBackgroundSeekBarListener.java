/*
 * Sets the preview background to textBackColor's red, green and blue with the seek bar progress as
 * alpha.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final Loprtaoiou1 owner;

	TextBackgroundSeekBarListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// For red and progress 128 this gives argb(128, 255, 0, 0), half-transparent red;
		// textBackColor itself keeps its own alpha.
		owner.textPreview.setBackgroundColor(Color.argb(progress,
				Color.red(owner.textBackColor), Color.green(owner.textBackColor),
				Color.blue(owner.textBackColor)));
	}
}
