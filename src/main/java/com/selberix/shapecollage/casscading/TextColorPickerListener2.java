/*
 * On confirm, sets the preview's text color to the picked color; cancel leaves it unchanged.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final Loprtaoiou1 owner;

	TextColorPickerListener2(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textPreview.setTextColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
