/*
 * Drives one frame cell's progress bar during a thumbnail load: it is reset to 0 and shown when
 * loading starts, and hidden when loading fails or completes. DownloadProgressListener fills in
 * the value in between, and both listeners hold the same ProgressBar passed in by FrameAdapter.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbnailProgressListener extends SimpleImageLoadingListener
{
    
    @Override
    public void onLoadingStarted(String s, View view)
    {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failreason)
    {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        progressBar.setVisibility(View.GONE);
    }

    final FrameAdapter adapter;
    private final ProgressBar progressBar;

    ThumbnailProgressListener(FrameAdapter adapter1, ProgressBar progressbar)
    {
        super();
        adapter = adapter1;
        progressBar = progressbar;
    }
}
