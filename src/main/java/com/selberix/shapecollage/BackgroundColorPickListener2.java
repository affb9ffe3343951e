/*
 * Color picker callback that stores the picked color as the activity's background color, which
 * AlphaSeekBarListener3 reads, and paints the text preview with it, while cancel changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Cxrxtrsa1 activity;

	BackgroundColorPickListener2(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.backgroundColor = color;
		activity.textPreview.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
