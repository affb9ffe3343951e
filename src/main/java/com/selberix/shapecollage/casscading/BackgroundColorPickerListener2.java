/*
 * On confirm, stores the picked color in the owner's textBackColor and paints the preview
 * background with it; cancel changes nothing.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final Loprtaoiou1 owner;

	BackgroundColorPickerListener2(Loprtaoiou1 owner) {
		this.owner = owner;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textBackColor = color;
		owner.textPreview.setBackgroundColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
