/*
 * Saves a colour chosen in the AmbilWarna dialog to shared preferences, picking the key from the
 * owner's useSecondColor flag.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSavingPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Xartuedetp owner;

    private final SharedPreferences preferences;

    ColorSavingPickerListener(Xartuedetp activity, SharedPreferences preferences) {
        this.owner = activity;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // With useSecondColor set, the colour is only stored under color_2; otherwise it is stored
        // under color_1 and also becomes the collage view's draw colour at once.
        if(this.owner.useSecondColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes the preference synchronously on the calling thread rather than in the
            // background.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            this.owner.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
