/*
 * Turns ImageLoader download progress into a percentage on a row's progress bar.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class LoadProgressListener implements ImageLoadingProgressListener {
	
	final FrameListAdapter adapter;
	
    private final ProgressBar probasres;

    LoadProgressListener(FrameListAdapter adapter, ProgressBar probasres) {
    	this.adapter = adapter;
        this.probasres = probasres;
    }
    
    @Override
    public void onProgressUpdate(String x, View y, int current, int total) {
    	// Float arithmetic avoids integer truncation: 512 of 2048 bytes gives 100.0 * 512 / 2048 =
    	// 25.
    	probasres.setProgress(Math.round(100.0f * current / total));
    }
}
