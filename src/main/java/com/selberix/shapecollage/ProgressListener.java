/*
 * Converts the image loader's downloaded and total counts into a percentage on the cell's progress
 * bar.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ProgressListener implements ImageLoadingProgressListener {
	final FrameAdapter2 adapter;
	private final ProgressBar progressBar;

	ProgressListener(FrameAdapter2 adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Float math avoids integer truncation: current 512 of total 2048 gives 25.0, which rounds
		// to 25.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
