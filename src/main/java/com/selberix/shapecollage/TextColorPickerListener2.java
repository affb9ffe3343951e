package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the text preview's text color to the color confirmed in the picker; cancelling leaves it
 * unchanged, and nothing is stored on the editor.
 */
class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedk1 editor;
    
    TextColorPickerListener2(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        this.editor.textPreview.setTextColor(color);
    }
}
