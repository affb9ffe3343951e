package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Persists a picked color to shared preferences under one of two keys, chosen by the editor's
 * useSecondColor flag; only the first color is also applied as the sticker view's draw color.
 */
class ColorSavedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedk1 editor;
    private final SharedPreferences preferences;
    
    ColorSavedListener(final Xartuedk1 editor, final SharedPreferences preferences) {
        this.editor = editor;
        this.preferences = preferences;
    }
    
    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // With useSecondColor set, the color is only saved as color_2 and the current drawing
        // color stays as it was.
        if (this.editor.useSecondColor) {
            final SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", color);
            // commit writes synchronously on the calling thread, here the UI thread.
            edit.commit();
        }
        else {
            final SharedPreferences.Editor edit2 = this.preferences.edit();
            edit2.putInt("color_1", color);
            edit2.commit();
            this.editor.stickerView.setDrawColor(color);
        }
    }
}
