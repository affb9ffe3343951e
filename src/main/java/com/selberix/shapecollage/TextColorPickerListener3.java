/*
 * Color-picker callback that sets textPreview's text color to the confirmed color. Nothing is
 * stored on the activity, and a cancel leaves the preview as it was.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener3
    implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Xartuedx1 activity;

    TextColorPickerListener3(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onOk(AmbilWarnaDialog dialog, int i)
    {
        activity.textPreview.setTextColor(i);
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
