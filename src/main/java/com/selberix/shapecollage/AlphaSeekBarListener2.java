package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Live preview of background transparency: each move of the seek bar repaints the text preview
 * with the editor's stored background color at the new alpha.
 */
class AlphaSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final Xartuedk1 editor;
    
    AlphaSeekBarListener2(final Xartuedk1 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Only alpha comes from progress and RGB come from backgroundColor, which stays unchanged;
        // for example, progress 128 on opaque red gives half-transparent red. Color.argb needs
        // values from 0 to 255.
        this.editor.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
    }
    
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
