package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves the chosen colour under a key that depends on the current mode.
 */
class DrawColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedf1 host;
    private final SharedPreferences prefs;

    DrawColorPickerListener(Xartuedf1 activity, SharedPreferences preferences) {
        this.host = activity;
        this.prefs = preferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In text colour mode the colour is only stored under color_2; the drawing colour stays as
        // it was.
        if(host.pickingTextColor) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is stored before this method returns.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_1", color);
            editor.commit();
            host.stickerView.setDrawColor(color);
        }

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
