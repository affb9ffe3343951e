/*
 * Color picker callback for TextureClickListener4 that turns the picked color into a texture, adds
 * a shadow and sets it on the collage view, without changing textureRes.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureClickListener4 parent;

	TextureColorPickListener2(TextureClickListener4 collageActivity) {
		this.parent = collageActivity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		parent.activity.collageView.setTexture(parent.activity.addShadow(parent.activity
				.createColorTexture(color)));
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
