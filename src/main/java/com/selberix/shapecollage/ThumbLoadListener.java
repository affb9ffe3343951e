/*
 * Image loading listener that shows a thumbnail's progress bar, reset to zero, when loading starts
 * and hides it once loading completes or fails.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbLoadListener extends SimpleImageLoadingListener {

  @Override
  public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onLoadingStarted(String arg0, View arg1) {
    // Reset before showing so that ThumbProgressListener's updates start from zero.
    progressBar.setProgress(0);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    progressBar.setVisibility(View.GONE);
  }
  ThumbLoadListener(FrameGridAdapter2 gridAdapter2, ProgressBar progressThumb) {
    super();
    adapter = gridAdapter2;
    progressBar = progressThumb;
  }
  final FrameGridAdapter2 adapter;
  private final ProgressBar progressBar;
}
