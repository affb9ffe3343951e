package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the chosen background colour so the alpha seek bar can reuse its RGB parts later.
 */
class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Xartuedf1 host;

    BackgroundColorPickerListener2(Xartuedf1 activity)
    {
        host = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        host.backgroundColor = color;
        host.textPreview.setBackgroundColor(host.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
