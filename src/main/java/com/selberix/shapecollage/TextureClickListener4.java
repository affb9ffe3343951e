/*
 * Sets the collage background from the tapped tile: the color entry opens a picker that starts at
 * opaque red, and any other entry becomes a shadowed drawable texture and is recorded as
 * textureRes.
 */
package com.selberix.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles a tap on a texture tile, whose view id is an index into ShapeCollageApp.backgroundIds.
 */
class TextureClickListener4 implements View.OnClickListener {

	final Cxrxtrsa1 activity;

	TextureClickListener4(Cxrxtrsa1 collageActivity) {
		activity = collageActivity;
	}

	@Override
	public void onClick(View arg0) {
		if (ShapeCollageApp.backgroundIds[arg0.getId()] == R.drawable.color) {
			new AmbilWarnaDialog(
					activity, 0xffff0000, true,
					new TextureColorPickListener2(this)).show();
		} else {
			activity.collageView.setTexture(activity.addShadow(activity
					.createDrawableTexture(ShapeCollageApp.backgroundIds[arg0.getId()])));
			// textureRes is only updated for drawable textures and not for picked colors.
			activity.textureRes = ShapeCollageApp.backgroundIds[arg0.getId()];
		}
	}
}
