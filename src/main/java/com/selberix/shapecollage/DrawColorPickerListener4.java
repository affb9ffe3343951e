/*
 * Saves a colour picked in the colour dialog to shared preferences, under one of two keys chosen
 * by the activity's isTextColorMode flag. commit() writes synchronously.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity2 owner;
    private final SharedPreferences preferences;

    DrawColorPickerListener4(ShapeCollageActivity2 activity, SharedPreferences p) {
        owner = activity;
        preferences = p;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // In text-colour mode the colour is only saved, as color_2; nothing on screen changes
        // here.
        if (owner.isTextColorMode) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        } else {
            // Otherwise the colour is saved as color_1 and also becomes the sticker view's drawing
            // colour.
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            owner.stickerView.setDrawColor(color);
            return;
        }
    }
}
