/*
 * Sets the sticker view's texture from ShapeCollageApp.backgroundIds, using the clicked view's id
 * as the index into that array.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Click listener for the texture list; the colour entry opens a colour picker.
 */
class TextureClickListener9 implements View.OnClickListener {
	final Xartueda1 activity;
	TextureClickListener9(Xartueda1 activity){ this.activity = activity; }

	public void onClick(View v) {
		// The R.drawable.color entry opens a picker that starts at red and is handled by
		// TextureColorPickListener3. Any other entry is masked, given the glow and set at once,
		// then kept in textureRes, which DownloadImageTask2 reapplies.
		if (ShapeCollageApp.backgroundIds[v.getId()] == R.drawable.color) {
			new AmbilWarnaDialog(activity, Color.RED, true, new TextureColorPickListener3(this)).show();
		}else{
			activity.stickerView.setTexture(activity.applyGlow(activity.maskWithDrawable(ShapeCollageApp.backgroundIds[v.getId()])));
			activity.textureRes = ShapeCollageApp.backgroundIds[v.getId()];
		}
	}
}
