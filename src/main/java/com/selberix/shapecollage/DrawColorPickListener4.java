/*
 * Color picker callback whose effect depends on the activity's textColorMode flag. In text mode
 * the color is only saved under the key color_2. Otherwise it is saved under color_1 and also
 * applied as the collage view's draw color.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	DrawColorPickListener4(CollageEditorActivity xartuedetc1,
			SharedPreferences pref) {
		activity = xartuedetc1;
		preferences = pref;
	}

	final  CollageEditorActivity activity;
	private final SharedPreferences preferences;

	public void onCancel(AmbilWarnaDialog dialog) {

	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (activity.textColorMode) {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("color_2", color);
			edit.commit();
		} else {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putInt("color_1", color);
			edit.commit();
			activity.collageView.setDrawColor(color);
		}
	}
}
