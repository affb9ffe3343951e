/*
 * Lets a seek bar set how transparent the text preview's background is, while keeping the editor's
 * chosen background hue.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity2 editor;

    AlphaSeekListener(CollageActivity2 collageActivity2) {
        this.editor = collageActivity2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha byte, so the bar's range should be 0 to 255, and
        // the stored color's own alpha is dropped; for example, progress 128 gives a
        // half-transparent version of the same color.
        this.editor.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
