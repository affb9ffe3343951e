/*
 * Color picker callback that saves the picked color under one of two preference keys, chosen by
 * the activity's textColorMode flag. In draw mode it also sets the color as the collage view's
 * draw color.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picker callback whose target depends on activity.textColorMode, saving the choice to
 * preferences.
 */
class DrawColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Cxrxtrsa1 activity;

	DrawColorPickListener2(
			Cxrxtrsa1 collageActivity, SharedPreferences settings) {
		activity = collageActivity;
		this.settings = settings;
	}

	private final SharedPreferences settings;

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// When textColorMode is true, only the preference changes and nothing on screen is updated
		// here.
		if (activity.textColorMode)
        {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("color_2", color);
            // commit() writes synchronously, so the value is stored before onOk returns.
            editor.commit();
            return;
        } else
        {
            android.content.SharedPreferences.Editor editor1 = settings.edit();
            editor1.putInt("color_1", color);
            editor1.commit();
            activity.collageView.setDrawColor(color);
            return;
        }
		
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
