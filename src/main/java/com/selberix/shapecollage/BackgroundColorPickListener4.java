/*
 * Receives the result of an AmbilWarna colour picker for Loprtaoiob1. On OK it stores the colour
 * in backColor and paints the text preview's background with it. Cancel changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Loprtaoiob1 activity;

    BackgroundColorPickListener4(Loprtaoiob1 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(final AmbilWarnaDialog ambilWarnaDialog, final int color) {
        activity.backColor = color;
        activity.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(final AmbilWarnaDialog ambilWarnaDialog) {
    }
}
