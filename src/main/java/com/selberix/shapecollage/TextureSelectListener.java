/*
 * Sets a collage texture chosen by the clicked view's id, which indexes
 * ShapeCollageApp.backgroundIds.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.view.View;

class TextureSelectListener implements View.OnClickListener {
  
	TextureSelectListener(CollageEditActivity act) {
		super();
		this.owner = act;
	}
	
	public void onClick(final View v) {
		// The view id is used as an array index, so ids must lie between 0 and the array length
		// minus 1. The entry equal to R.drawable.color opens a colour picker that starts at red.
		if (ShapeCollageApp.backgroundIds[v.getId()] == R.drawable.color) {
			new yuku.ambilwarna.AmbilWarnaDialog(owner, Color.RED, true, 
					new TexturePickedListener2(this)).show(); 
		} else {
			owner.collageView.setTexture(owner.addBlurShadow(owner.buildTexturedMask(ShapeCollageApp.backgroundIds[v.getId()])));
			// Only drawable textures are recorded in textureResId.
			owner.textureResId = ShapeCollageApp.backgroundIds[v.getId()];
		}
	}
	
	final CollageEditActivity owner;
}
