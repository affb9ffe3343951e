/*
 * Color-picker callback that stores the picked color as the editor's background color and paints
 * the text preview with it; cancelling changes nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageActivity2 editor;

    BackgroundColorListener2(CollageActivity2 collageActivity2) {
        this.editor = collageActivity2;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept on the editor so that later alpha changes from AlphaSeekListener reuse this hue.
        this.editor.backgroundColor = color;
        this.editor.textPreview.setBackgroundColor(color);
    }
}
