/*
 * Handles the picker that TextureSelectListener opens for the plain-colour entry: the colour
 * becomes a mask through buildColorMask, gains a blurred shadow and is set as the collage view's
 * texture.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickedListener2 implements
		AmbilWarnaDialog.OnAmbilWarnaListener {
  
	TexturePickedListener2(TextureSelectListener textureSelectListener){
		super();
		this.owner = textureSelectListener;
	}
	
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Unlike an image texture, a colour pick leaves textureResId unchanged.
		owner.owner.collageView.setTexture(owner.owner.addBlurShadow(owner.owner.buildColorMask(color)));
	}
	
	private final TextureSelectListener owner;
}
