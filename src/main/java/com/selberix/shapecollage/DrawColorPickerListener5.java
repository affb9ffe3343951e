/*
 * Color-picker callback that saves the chosen color to shared preferences under one of two keys,
 * picked by the editor's pickingTextColor flag.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    private final SharedPreferences preferences;

    final CollageEditorActivity activity;

    DrawColorPickerListener5(CollageEditorActivity editorActivity, SharedPreferences pref)
    {
        activity = editorActivity;
        preferences = pref;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) { }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // For text color the choice goes under color_2 and nothing is redrawn; otherwise it goes
        // under color_1 and also becomes the sticker view's draw color.
        if (activity.pickingTextColor)
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit writes synchronously and returns a success flag, which is ignored.
            editor.commit();
        }
        else
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_1", color);
            editor.commit();
            activity.stickerView.setDrawColor(color);
        }
    }
}
