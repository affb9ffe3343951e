/*
 * Color picker callback opened by SwatchClickListener. It reaches the activity through that
 * listener and sets a shadowed solid-color texture built from the chosen color.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	TextureColorPickListener4(SwatchClickListener swatchClickListener) {
		swatch = swatchClickListener;
	}
	final  SwatchClickListener swatch;
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		swatch.activity.collageView.setTexture(swatch.activity.addShadow(swatch.activity.createColorTexture(color)));

	}

}
