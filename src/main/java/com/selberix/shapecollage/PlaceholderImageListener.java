/*
 * Image-loading listener whose start, failure and completion callbacks all do nothing.
 * FrameThumbnailBuilder uses it, so thumbnail load failures there pass silently and leave the view
 * as the loader left it.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PlaceholderImageListener extends SimpleImageLoadingListener {
  @Override
  public void onLoadingStarted(String arg0, View arg1) {
  }

  @Override
  public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
  }

  @Override
  public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
  }
}
