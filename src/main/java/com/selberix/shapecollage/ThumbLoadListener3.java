/*
 * Shows a row's progress bar while its thumbnail loads and hides it once the load completes or
 * fails, working alongside LoadProgressListener on the same bar.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbLoadListener3 extends SimpleImageLoadingListener {
	
	final FrameListAdapter adapter;
	
    private final ProgressBar probasres;

    ThumbLoadListener3(FrameListAdapter adapter, ProgressBar probasres) {
    	this.adapter = adapter;
        this.probasres = probasres;
    }
    
    @Override
    public void onLoadingStarted(String x, View y) {
    	// Resetting to 0 clears any percentage left from an earlier load on this bar before it is
    	// shown.
    	probasres.setProgress(0);
        probasres.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onLoadingComplete(String x, View y, Bitmap bitmap) {
    	probasres.setVisibility(View.GONE);
    }
    
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		probasres.setVisibility(View.GONE);			
	}
}
