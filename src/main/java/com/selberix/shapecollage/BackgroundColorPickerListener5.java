package com.selberix.shapecollage;

import yuku.ambilwarna.a;

class BackgroundColorPickerListener5 implements
		yuku.ambilwarna.i {
  
	BackgroundColorPickerListener5(CollageEditActivity act){
		super();
		this.owner = act;
	}
	
	public void a(a dialog) {
		
	}

	/**
	 * Stored so the alpha slider can rebuild this color with a new alpha.
	 */
	public void a(a dialog, int color) {
		owner.textBackColor = color;
		owner.textPreview.setBackgroundColor(color);
	}
	
	private final CollageEditActivity owner;
}
