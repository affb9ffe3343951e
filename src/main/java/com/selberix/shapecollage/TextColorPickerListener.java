/*
 * Applies a colour picked in the AmbilWarna dialog as the text preview's text colour; unlike the
 * background picker, it does not store it in owner.textColor.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedetp owner;
    TextColorPickerListener(Xartuedetp activity) {

        this.owner = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
