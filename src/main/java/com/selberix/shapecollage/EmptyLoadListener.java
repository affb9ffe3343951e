/*
 * Image-loading listener whose start, completion and failure callbacks all do nothing, used by
 * ThumbGridBuilder where thumbnails need no progress bar or error handling.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class EmptyLoadListener extends SimpleImageLoadingListener{
	@Override
	public void onLoadingComplete(String x, View y, Bitmap bitmap) {
	}
	@Override
	public void onLoadingStarted(String x, View y) {
	}
	@Override
	public void onLoadingFailed(String x, View y, FailReason failReason) {
	}
}
