package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the colour chosen in the picker to the preview text; cancelling changes nothing.
 */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedf1 host;

    TextColorPickerListener(Xartuedf1 activity) {
        this.host = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.textPreview.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
