package com.selberix.shapecollage.casscading;

import android.widget.SeekBar;

import com.selberix.shapecollage.AppState;

class TransparencySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	
	final Loprtaoiou1 owner;

	TransparencySeekBarListener(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		// A zero value is treated as no blur: the source bitmap is shown as is, and the radius
		// is bumped to 1.
		if (owner.blurRadius == 0) {
			owner.blurRadius = 1;
			owner.editBitmap = AppState.sourceBitmap;
		} else {
			// The blur is applied only when the drag ends, not on every progress tick, to avoid
			// rebuilding the bitmap continuously.
			owner.editBitmap = owner.blurBitmap(AppState.sourceBitmap, owner.blurRadius);
		}
		owner.photoView.setImageBitmap(owner.editBitmap);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Only stores the value; the image is rebuilt in onStopTrackingTouch.
		owner.blurRadius = progress;

	}
}
