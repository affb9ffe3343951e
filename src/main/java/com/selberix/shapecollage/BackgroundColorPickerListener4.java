/*
 * Color-picker callback: a confirmed color becomes the activity's backgroundColor and fills
 * textPreview, and a cancel changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Xartuedx1 activity;

    BackgroundColorPickerListener4(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        // Storing it lets the alpha seek bar reuse this color's RGB later.
        activity.backgroundColor = i;
        activity.textPreview.setBackgroundColor(i);
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
