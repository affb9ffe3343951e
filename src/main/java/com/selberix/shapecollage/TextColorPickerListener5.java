/*
 * Applies a colour chosen in the picker dialog to the preview text; cancelling leaves the text
 * colour as it was.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity2 owner;

    TextColorPickerListener5(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.previewTextView.setTextColor(color);
    }
}
