/*
 * Color-picker callback for Xartuedx1 that saves the confirmed color in the given
 * SharedPreferences. The activity's pickingTextColor flag chooses the key, "color_2" or "color_1".
 * Only the "color_1" branch also sets the sticker view's draw color, and a cancel changes nothing.
 */
package com.selberix.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class FrameColorPickerListener
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Xartuedx1 activity;
    private final SharedPreferences preferences;

    FrameColorPickerListener(Xartuedx1 activity, SharedPreferences preferences)
    {
        this.activity = activity;
        this.preferences = preferences;
    }

    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        // When pickingTextColor is set, the color is only stored, and nothing visible changes.
        if(activity.pickingTextColor)
        {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", i);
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
