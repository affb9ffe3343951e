/*
 * Seek bar listener that sets the text preview's background alpha to the bar's progress while
 * keeping the RGB of owner.backgroundColor.
 */
package com.selberix.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean arg2) {
		 // Progress goes straight in as alpha on the 0..255 scale Color.argb uses: for example,
		 // 128 on a red background gives half-transparent red.
		 owner.textPreview.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor),Color.green(owner.backgroundColor),Color.blue(owner.backgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
		
	}
	  
	  
	  OpacitySeekListener(Cadbh1 editor)
	  {
		  owner=editor;
	  }
	
	final Cadbh1 owner;

}
