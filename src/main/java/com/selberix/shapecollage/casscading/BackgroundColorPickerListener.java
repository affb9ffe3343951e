/*
 * Applies a color chosen in an AmbilWarna picker as the textView background and keeps it in the
 * editor for the alpha seekbar.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Loprtaoior1 editor;

    BackgroundColorPickerListener(Loprtaoior1 txtAddingEditor) {
        this.editor = txtAddingEditor;

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is applied with its own alpha, so it replaces any earlier alpha seekbar
        // setting until the seekbar moves again.
        editor.textBackgroundColor = color;
        editor.textView.setBackgroundColor(color);
    }


    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
            /* nothing to do */
    }
}
