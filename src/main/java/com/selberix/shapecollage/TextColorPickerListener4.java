/*
 * Applies a colour chosen in the picker to the text colour of the text preview; cancelling leaves
 * the preview unchanged, and nothing is stored on the activity.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener4 implements
		AmbilWarnaDialog.OnAmbilWarnaListener {
  
	TextColorPickerListener4(CollageEditActivity act){
		super();
		this.owner = act;
	}
	
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textPreview.setTextColor(color);
	}
	
	private final CollageEditActivity owner;
}
