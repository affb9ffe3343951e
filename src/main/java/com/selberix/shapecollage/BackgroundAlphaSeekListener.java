/*
 * Sets the alpha of the text preview's background from seek-bar progress, while keeping the red,
 * green and blue channels of the activity's stored backgroundColor.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
		final Xartueda1 activity;
		BackgroundAlphaSeekListener(Xartueda1 activity){ this.activity = activity; }
		public void onStopTrackingTouch(SeekBar seekBar) {}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onProgressChanged(SeekBar seekBar, int progress,
		                              boolean fromUser)
		{
			// Progress is used as the alpha component itself, so progress 0 gives a fully
			// transparent background and 255 an opaque one in backgroundColor's hue.
			activity.textPreview.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
		}
	}
