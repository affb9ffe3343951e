/*
 * Takes the color confirmed in an AmbilWarna picker dialog and applies it as the preview text's
 * background. Cancelling leaves everything unchanged.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Loprtaoiov1 activity;

    BackgroundColorPickerListener3(Loprtaoiov1 activity2) {
        this.activity = activity2;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored so the alpha seek bar can reuse its RGB later.
        this.activity.backgroundColor = color;
        this.activity.previewText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
