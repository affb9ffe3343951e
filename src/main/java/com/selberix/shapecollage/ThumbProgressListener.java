/*
 * Sets a thumbnail's progress bar to current over total as a percentage.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ThumbProgressListener implements ImageLoadingProgressListener {
  @Override
  public void onProgressUpdate(String imageUri, View view, int current, int total) {
    // The float factor avoids integer division: 512 of 2048 gives round(25.0), which is 25.
    progressBar .setProgress(Math.round(100.0f * current / total));
  }
  ThumbProgressListener(FrameGridAdapter2 gridAdapter2, ProgressBar progressThumb) {
    adapter = gridAdapter2;
    progressBar = progressThumb;
  }
  final FrameGridAdapter2 adapter;
  private final ProgressBar progressBar;
}
