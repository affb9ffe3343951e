package com.selberix.shapecollage;

import yuku.ambilwarna.a;

/**
 * Colour picker callback that applies the chosen colour to the preview text only.
 */
class TextColorPickListener2 implements yuku.ambilwarna.i {
	final Cxrxtrsa1 activity;

	TextColorPickListener2(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void a(a dialog, int color) {
		activity.previewText.setTextColor(color);
	}

	/**
	 * Cancelling the picker leaves the text colour unchanged.
	 */
	@Override
	public void a(a dialog) {
	}
}
