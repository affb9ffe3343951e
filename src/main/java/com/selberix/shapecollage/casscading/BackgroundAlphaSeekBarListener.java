/*
 * Sets the textView background to the editor's stored background color, using the seekbar position
 * as the alpha.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Loprtaoior1 editor;

    BackgroundAlphaSeekBarListener(Loprtaoior1 editor) {
        this.editor = editor;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int alpha = progress;
        // Only RGB is taken from textBackgroundColor, and the result is not stored back. For
        // example, color 0xFFFF0000 at progress 128 gives 0x80FF0000.
        editor.textView.setBackgroundColor(Color.argb(alpha,
                Color.red(editor.textBackgroundColor),
                Color.green(editor.textBackgroundColor),
                Color.blue(editor.textBackgroundColor)));
    }
}
