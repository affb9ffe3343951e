/*
 * Drives a grid cell's progress bar from image-loading events. The bar is reset to zero and shown
 * when loading starts, and hidden when loading completes or fails.
 */
package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ProgressImageListener extends SimpleImageLoadingListener {
	final FrameAdapter2 adapter;
	private final ProgressBar progressBar;

	ProgressImageListener(FrameAdapter2 adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Also hidden on failure, so the bar does not stay visible over a cell whose image will
		// not arrive.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(final String imageUri, final View view,
			final Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}
}
