/*
 * Applies the colour chosen in an AmbilWarna picker as the text colour of CollageActivity2's text
 * preview. Cancelling leaves the colour unchanged.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity2 activity;

    TextColorPickListener5(CollageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(final AmbilWarnaDialog ambilWarnaDialog, final int color) {
        activity.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog ambilWarnaDialog) {
    }
}
