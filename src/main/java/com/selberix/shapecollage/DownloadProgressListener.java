/*
 * Turns image-loader byte progress into a 0–100 value on one frame cell's progress bar.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class DownloadProgressListener implements ImageLoadingProgressListener
{
    
    
    @Override
    public void onProgressUpdate(String s, View view, int i, int j)
    {
        // Float math avoids int overflow of 100 × i for large byte counts, and it rounds instead
        // of truncating: 2 of 3 gives 66.67, which rounds to 67 rather than 66.
        progressBar.setProgress(Math.round((100F * (float)i) / (float)j));
    }

    final FrameAdapter adapter;
    private final ProgressBar progressBar;

    DownloadProgressListener(FrameAdapter adapter1, ProgressBar progressbar)
    {
        adapter = adapter1;
        progressBar = progressbar;
    }
}
