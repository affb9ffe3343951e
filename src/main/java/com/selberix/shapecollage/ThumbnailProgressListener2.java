/*
 * Converts the image loader's byte counts into a 0 to 100 percentage on the cell's ProgressBar.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ThumbnailProgressListener2 implements ImageLoadingProgressListener {
  final FrameGridAdapter adapter;
  private final ProgressBar progressBar;
  
  ThumbnailProgressListener2(FrameGridAdapter adapter, ProgressBar progressBar) {
    this.adapter = adapter;
    this.progressBar = progressBar;
  }
  
  @Override
  public void onProgressUpdate(String imageUri, View view, int current, int total) {
    // Float math keeps the fraction before rounding. For example, 30000 of 120000 bytes gives
    // 25.0, which rounds to 25.
    progressBar.setProgress(Math.round(100.0f * current / total));
  }
}
