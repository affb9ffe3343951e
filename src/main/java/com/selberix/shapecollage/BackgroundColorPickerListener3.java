package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a color confirmed in the picker dialog as the text preview's background and stores it on
 * the editor; cancelling leaves both as they were.
 */
class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Xartuedk1 editor;
    
    BackgroundColorPickerListener3(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        // Stored so the alpha seek bar can later reuse this color's RGB channels.
        this.editor.backgroundColor = color;
        this.editor.textPreview.setBackgroundColor(color);
    }
    
    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
