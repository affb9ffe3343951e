/*
 * Stores a colour chosen in the picker in shared preferences, under one of two keys depending on
 * whether the activity is in text-colour mode.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	DrawColorPickerListener3(CollageEditActivity act,
			SharedPreferences settings) {
		super();
		this.owner = act;
		this.settings = settings;
	}
	
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Text mode only stores the colour under "color_2"; draw mode stores it under "color_1"
		// and also applies it to the collage view at once.
		if (owner.isTextColorMode) {
			SharedPreferences.Editor edit = settings.edit();
			edit.putInt("color_2", color);
			// commit writes synchronously, so the value is saved before onOk returns.
			edit.commit();
		} else {
			SharedPreferences.Editor edit = settings.edit();
			edit.putInt("color_1", color);
			edit.commit();
			owner.collageView.setDrawColor(color);
		}
	}
	
	private final CollageEditActivity owner;
	private final SharedPreferences settings;
}
