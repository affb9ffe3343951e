/*
 * Click handler for background swatches, where the view id doubles as an index into
 * ShapeCollageApp.backgroundIds. The color entry opens a color picker, and the chosen color
 * becomes a solid texture. Any other entry becomes the shadowed texture and is stored in
 * textureRes, which later frame changes use to rebuild the texture.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class SwatchClickListener implements View.OnClickListener {
	SwatchClickListener(CollageEditorActivity xartuedetc1) {
		activity = xartuedetc1;
	}
	
	final  CollageEditorActivity activity;
	
	@Override
	public void onClick(View v) {
		if (ShapeCollageApp.backgroundIds[v.getId()] == R.drawable.color) {
			AmbilWarnaDialog.OnAmbilWarnaListener listener = new TextureColorPickListener4(this);
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity,
					Color.RED, true, listener);
			dialog.show();
		} else {
			activity.collageView.setTexture(activity.addShadow(activity.createDrawableTexture(ShapeCollageApp.backgroundIds[v.getId()])));
			activity.textureRes=ShapeCollageApp.backgroundIds[v.getId()];
		}
	}

}
