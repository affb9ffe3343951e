/*
 * Color picker callback that sets the picked color as the text preview's text color, while cancel
 * leaves it unchanged.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Cxrxtrsa1 activity;

	TextColorPickListener2(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textPreview.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
