/*
 * Color picker callback that stores the chosen color in textBackColor, whose RGB
 * BackgroundSeekBarListener later reuses, and paints the text preview's background with it; cancel
 * changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedeth1 activity;

    BackgroundColorPickListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textBackColor = color;
        this.activity.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
