/*
 * Applies the color chosen in an AmbilWarna picker as the textView's text color; cancelling leaves
 * the color unchanged.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Loprtaoior1 editor;


    TextColorPickerListener(Loprtaoior1 txtAddingEditor) {
        this.editor = txtAddingEditor;

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is not saved in an editor field, unlike the background picker's color.
        editor.textView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
