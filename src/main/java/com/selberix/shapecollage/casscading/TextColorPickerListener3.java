/*
 * Applies the color confirmed in an AmbilWarna picker dialog to the preview text's font.
 * Cancelling leaves the color unchanged.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Loprtaoiov1 activity;

    TextColorPickerListener3(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.previewText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
