/*
 * Uses seek bar progress as the alpha of the text preview background, rebuilding the colour from
 * the stored textBackColor so only its opacity changes.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	ColorAlphaSeekBarListener(CollageEditActivity act){
		super();
		this.owner = act;
	}
	
	public void onStopTrackingTouch(final SeekBar seekBar) {
		
	}
	
	public void onStartTrackingTouch(final SeekBar seekBar) {
		
	}
	
	public void onProgressChanged(final SeekBar seekBar, final int progress,
			final boolean fromUser) {
		// Example: with textBackColor pure red and progress 128 the preview gets argb(128, 255, 0,
		// 0), a half-transparent red; textBackColor itself keeps its value.
		owner.textPreview.setBackgroundColor(Color.argb(progress, Color
				.red(owner.textBackColor), Color.green(owner.textBackColor), Color
				.blue(owner.textBackColor)));
	}
	
	private final CollageEditActivity owner;
}
