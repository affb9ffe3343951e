/*
 * Applies a colour chosen in the picker dialog as the preview text's background and stores it in
 * backgroundColor, where the opacity slider reads it back.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity2 owner;

    BackgroundColorPickerListener6(ShapeCollageActivity2 activity) {
        owner = activity;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.backgroundColor = color;
        owner.previewTextView.setBackgroundColor(color);
    }
}
