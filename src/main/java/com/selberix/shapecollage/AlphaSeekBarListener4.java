/*
 * Seek bar listener that fades the text preview's background to the bar's progress while keeping
 * the stored background color's RGB.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener4 implements SeekBar.OnSeekBarChangeListener
{
    final CollageEditorActivity activity;

    AlphaSeekBarListener4(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress becomes the alpha channel, so e.g. progress 128 over a red background gives a
        // roughly half-transparent red; textBackgroundColor itself is not changed.
        activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
