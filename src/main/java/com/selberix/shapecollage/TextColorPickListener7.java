/*
 * Color picker callback that sets the chosen color as the text preview's text color. Cancelling
 * does nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	TextColorPickListener7(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}
	
	final  CollageEditorActivity activity;

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textPreview.setTextColor(color);

	}

}
