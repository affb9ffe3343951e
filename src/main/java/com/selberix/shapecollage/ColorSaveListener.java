/*
 * Handles the result of a color picker opened from the photo collage activity.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked color under one of two preference keys, chosen by the activity's
 * isTextColor flag.
 */
class ColorSaveListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoCollageActivity activity;
    private final SharedPreferences preferences;

    ColorSaveListener(PhotoCollageActivity photoCollageActivity, SharedPreferences sharedPreferences) {
        this.activity = photoCollageActivity;
        this.preferences = sharedPreferences;
    }

    /**
     * Cancelling saves nothing and leaves the draw color as it was.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the non-text branch also pushes the color into the sticker view as its draw color;
        // a text color is saved without touching the view.
        if (this.activity.isTextColor) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", color);
            // commit writes the value synchronously before returning.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            this.activity.stickerView.setDrawColor(color);
        }
    }
}
