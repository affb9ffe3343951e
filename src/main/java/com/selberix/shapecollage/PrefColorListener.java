/*
 * Color-picker callback that saves the chosen color to shared preferences under one of two keys,
 * chosen by the editor's pickingTextColor flag; cancelling does nothing.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class PrefColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity2 editor;
    private final SharedPreferences prefs;

    PrefColorListener(CollageActivity2 collageActivity2, SharedPreferences sharedPreferences) {
        this.editor = collageActivity2;
        this.prefs = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The text-color branch only stores the value, while the other branch also applies the
        // color to the sticker view's drawing.
        if (this.editor.pickingTextColor) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously, so the value is saved before this callback returns.
            editor.commit();
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("color_1", color);
        editor.commit();
        this.editor.stickerView.setDrawColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
