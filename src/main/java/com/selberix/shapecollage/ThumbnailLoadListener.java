/*
 * Drives one grid cell's ProgressBar from an image load. It resets the bar to 0 and shows it when
 * loading starts, then hides it on failure or completion. The adapter reference is stored but not
 * read here.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbnailLoadListener extends SimpleImageLoadingListener {
  final FrameGridAdapter adapter;
  private final ProgressBar progressBar;
  
  ThumbnailLoadListener(FrameGridAdapter adapter, ProgressBar progressBar) {
    this.adapter = adapter;
    this.progressBar = progressBar;
  }
  
  @Override
  public void onLoadingStarted(String arg0, View arg1) {
    // Reset before showing, so that a reused bar does not briefly show an earlier percentage.
    progressBar.setProgress(0);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
    // Failure and success both just hide the bar, so a failed thumbnail leaves no visible
    // indicator.
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
    progressBar.setVisibility(View.GONE);
  }
}
