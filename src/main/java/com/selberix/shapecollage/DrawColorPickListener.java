/*
 * Color picker callback that saves the chosen color to shared preferences under a key picked by
 * the activity's editingTextColor flag.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final Xartuedeth1 activity;

    DrawColorPickListener(Xartuedeth1 activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor editor;
        // In text-color mode the color is only committed as color_2 and stickerView's draw color
        // is untouched; otherwise it is committed as color_1 and also applied as the draw color.
        if (this.activity.editingTextColor) {
            editor = this.preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }
        editor = this.preferences.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.activity.stickerView.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
