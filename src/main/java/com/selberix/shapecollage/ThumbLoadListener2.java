/*
 * Drives a thumbnail's progress bar from ImageLoader events: the bar is shown and reset to 0 when
 * loading starts, and hidden when loading completes or fails.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbLoadListener2 extends SimpleImageLoadingListener {
    private final ProgressBar progressBar;
    final FrameThumbAdapter adapter;

    ThumbLoadListener2(FrameThumbAdapter thumbAdapter, ProgressBar progress) {
        super();
        this.adapter = thumbAdapter;
        this.progressBar = progress;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        // The bar is hidden on completion and on failure alike; ThumbProgressListener2 fills it in
        // between.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String uri, View view, FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted(String uri, View view) {
        // Progress starts from 0, so the percentage updates from ThumbProgressListener2 count up
        // from empty.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }
}
