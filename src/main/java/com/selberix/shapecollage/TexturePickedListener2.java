package com.selberix.shapecollage;

import yuku.ambilwarna.a;

class TexturePickedListener2 implements
		yuku.ambilwarna.i {
  
	TexturePickedListener2(TextureSelectListener textureSelectListener){
		super();
		this.owner = textureSelectListener;
	}
	
	public void a(a dialog) {
		
	}

	/**
	 * Builds a solid-color mask with blur shadow and sets it as the frame texture.
	 */
	public void a(a dialog, int color) {
		owner.owner.collageView.setTexture(owner.owner.addBlurShadow(owner.owner.buildColorMask(color)));
	}
	
	private final TextureSelectListener owner;
}
