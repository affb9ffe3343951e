package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour picked in the dialog to the preview text; cancelling changes nothing.
 */
class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Cxrxtrsg1 owner;

    TextColorPickerListener5(Cxrxtrsg1 activity) {
        owner = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.previewTextView.setTextColor(color);
    }
}
