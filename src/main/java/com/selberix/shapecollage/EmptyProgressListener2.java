/*
 * Progress callback with an empty body, paired with EmptyLoadListener so thumbnail loads in
 * ThumbGridBuilder report nothing.
 */
package com.selberix.shapecollage;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class EmptyProgressListener2 implements ImageLoadingProgressListener {
	@Override
	public void onProgressUpdate(String x, View y, int current, int total) {
	}
}
