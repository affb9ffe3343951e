/*
 * Progress listener that ignores every update. FrameThumbnailBuilder passes it because its
 * thumbnails have no progress bar.
 */
package com.selberix.shapecollage;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class PlaceholderProgressListener implements ImageLoadingProgressListener {
  @Override
  public void onProgressUpdate(String imageUri, View view, int current, int total) {
  }
}
