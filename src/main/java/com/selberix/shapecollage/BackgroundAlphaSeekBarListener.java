/*
 * Seek bar listener that previews a background alpha. Each progress change repaints textPreview
 * using the RGB of the activity's stored backgroundColor and the bar's progress as alpha, and
 * leaves backgroundColor itself unchanged.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Xartuedx1 activity;

    BackgroundAlphaSeekBarListener(Xartuedx1 activity)
    {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    /**
     * Progress is passed straight through as the alpha, so progress 128 over a red backgroundColor
     * paints argb(128, 255, 0, 0).
     */
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        activity.textPreview.setBackgroundColor(Color.argb(i, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
