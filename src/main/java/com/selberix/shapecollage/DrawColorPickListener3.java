/*
 * Saves a colour chosen in an AmbilWarna dialog to shared preferences, under one of two keys
 * chosen by the activity's isTextColorMode flag.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	private final SharedPreferences preferences;
	final Xartueda1 activity;

	DrawColorPickListener3(Xartueda1 activity, SharedPreferences preferences){ this.activity = activity; this.preferences = preferences; }
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// In text mode the colour is only stored as color_2; otherwise it is stored as color_1 and
		// also set as the sticker view's draw colour. commit writes synchronously.
		if (activity.isTextColorMode) {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", color);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			activity.stickerView.setDrawColor(color);
		}
	}

	public void onCancel(AmbilWarnaDialog dialog) {}

}
