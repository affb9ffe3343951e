/*
 * Color picker callback that stores the chosen color as the activity's background color and paints
 * the text preview with it. Cancelling changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	BackgroundColorPickListener6(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}
	
	final  CollageEditorActivity activity;

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.backgroundColor = color;
		activity.textPreview.setBackgroundColor(color);

	}

}
