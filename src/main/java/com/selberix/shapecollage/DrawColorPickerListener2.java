/*
 * Color-picker callback for a Cadbh1 screen that saves the confirmed color in the given
 * SharedPreferences. The activity's isTextColorMode flag chooses the key, "color_2" or "color_1".
 * Only the "color_1" branch also makes the color the sticker view's draw color, and a cancel does
 * nothing.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener2
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Cadbh1 activity;
    private final SharedPreferences preferences;

    DrawColorPickerListener2(Cadbh1 activity, SharedPreferences preferences)
    {
        this.activity = activity;
        this.preferences = preferences;
    }

    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        // In text-color mode the color is only saved, so nothing on screen changes here.
        if(activity.isTextColorMode)
        {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", i);
            // commit writes synchronously, so the value is stored before this callback returns.
            editor.commit();
            return;
        } else
        {
            android.content.SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("color_1", i);
            editor1.commit();
            activity.stickerView.setDrawColor(i);
            return;
        }
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
