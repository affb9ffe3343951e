package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color to the preview text only; cancel leaves the color as it was.
 */
class TextColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Loprtaoiob1 activity;

    TextColorPickListener5(Loprtaoiob1 activity) {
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
