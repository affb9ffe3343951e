package com.selberix.shapecollage;

import yuku.ambilwarna.a;

class TextColorPickerListener4 implements
		yuku.ambilwarna.i {
  
	TextColorPickerListener4(CollageEditActivity act){
		super();
		this.owner = act;
	}
	
	public void a(a dialog) {
		
	}

	/**
	 * Applies the picked color to the preview text; the empty overload ignores the other callback.
	 */
	public void a(a dialog, int color) {
		owner.textPreview.setTextColor(color);
	}
	
	private final CollageEditActivity owner;
}
