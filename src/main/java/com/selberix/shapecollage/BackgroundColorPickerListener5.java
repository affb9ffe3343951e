/*
 * Receives the colour-picker result for the text background, storing the colour on the activity
 * and painting the text preview with it at once.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener5 implements
		AmbilWarnaDialog.OnAmbilWarnaListener {
  
	BackgroundColorPickerListener5(CollageEditActivity act){
		super();
		this.owner = act;
	}
	
	/**
	 * Cancelling keeps the earlier background colour.
	 */
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textBackColor = color;
		owner.textPreview.setBackgroundColor(color);
	}
	
	private final CollageEditActivity owner;
}
