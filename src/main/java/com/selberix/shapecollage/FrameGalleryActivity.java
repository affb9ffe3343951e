/*
 * Online gallery that, once connected, runs a task to fetch the frame list and shows the
 * thumbnails of FrameData2.thumbUrls through FrameGridAdapter2. The interstitial set up by the
 * parent gets this class's close listener.
 */
package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The online frame gallery of Xartuedx1.
 */
public class FrameGalleryActivity extends OnlineFrameGallery {
	ProgressDialog progressDialog;
	View progressView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressView = findViewById(R.id.loadingView);
		interstitialAd.setAdListener(new AdClosedListener5(this));
		// Offline, isOnline shows a toast and no list task starts.
		if (isOnline()) {
			new FrameListLoadTask2(this).execute(new String[0]);
		}
	}

	void buildFrameGrid() {
		setFrameAdapter(new FrameGridAdapter2(this, FrameData2.thumbUrls));
	}

	/**
	 * Rebuilds the whole adapter from thumbUrls as it stands.
	 */
	void refreshFrames() {
		buildFrameGrid();
	}
}
