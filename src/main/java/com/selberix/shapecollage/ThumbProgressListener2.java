/*
 * Shows ImageLoader download progress as a percentage on a thumbnail's progress bar.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ThumbProgressListener2 implements ImageLoadingProgressListener {
    private final ProgressBar progressBar;
    final FrameThumbAdapter adapter;

    ThumbProgressListener2(FrameThumbAdapter thumbAdapter, ProgressBar progress) {
        this.adapter = thumbAdapter;
        this.progressBar = progress;
    }

    @Override
    public void onProgressUpdate(String uri, View view, int current, int total) {
        // For example, 512 of 2048 gives 51200 / 2048 = 25, and 1 of 3 gives 33.33, which rounds
        // to 33.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
