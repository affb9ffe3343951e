/*
 * Builds a texture from the colour chosen in the texture picker by passing it through
 * maskWithColor and applyGlow, then sets it on the sticker view.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
		final TextureClickListener9 click;
		TextureColorPickListener3(TextureClickListener9 click){ this.click = click; }
		public void onOk(AmbilWarnaDialog dialog, int color) {
			click.activity.stickerView.setTexture(click.activity.applyGlow(click.activity.maskWithColor(color)));
		}
		public void onCancel(AmbilWarnaDialog dialog) {}
	}
