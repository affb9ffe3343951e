/*
 * Applies the colour chosen in an AmbilWarna dialog to the activity's text preview as its text
 * colour; cancel leaves it unchanged.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Xartueda1 activity;
	TextColorPickListener6(Xartueda1 activity){ this.activity = activity; }
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textPreview.setTextColor(color);
	}
	public void onCancel(AmbilWarnaDialog dialog) {}
}
