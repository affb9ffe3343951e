/*
 * Applies a colour picked in the AmbilWarna dialog to the text preview's background and keeps it
 * in the owner's textColor.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedetp owner;

    BackgroundColorPickerListener(Xartuedetp activity) {
        this.owner = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that the alpha seek bar listener can later reuse this colour's RGB channels.
        this.owner.textColor = color;
        this.owner.textPreview.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
