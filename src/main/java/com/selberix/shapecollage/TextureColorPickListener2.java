package com.selberix.shapecollage;

import yuku.ambilwarna.a;

/**
 * Picker callback for the solid-colour texture tile; reaches the activity through the tile
 * listener.
 */
class TextureColorPickListener2 implements yuku.ambilwarna.i {
	final TextureClickListener4 parent;

	TextureColorPickListener2(TextureClickListener4 collageActivity) {
		this.parent = collageActivity;
	}

	@Override
	public void a(a dialog, int color) {
		parent.activity.collageView.setTexture(parent.activity.createShadow(parent.activity
				.maskWithColor(color)));
	}

	@Override
	public void a(a dialog) {
	}
}
