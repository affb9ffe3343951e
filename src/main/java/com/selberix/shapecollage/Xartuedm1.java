/*
 * Gallery screen that starts a background frame-list task when created online, then shows
 * thumbnails from FrameData2.thumbUrls in a FrameGridAdapter.
 */
package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The online frame gallery of Xartuedk1.
 */
public class Xartuedm1 extends OnlineFrameGallery {
	ProgressDialog progressDialog;
	View loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingView = findViewById(R.id.loadingView);
		interstitialAd.setAdListener(new FrameAdCloseListener(this));
		// Offline, no task starts and onCreate sets no adapter.
		if (isOnline()) {
			new FrameListLoadTask(this).execute(new String[0]);
		}
	}

	void onFramesLoaded() {
		setFrameAdapter(new FrameGridAdapter(this, FrameData2.thumbUrls));
	}

	void afterAdClosed() {
		loadInterstitial();
	}

	void onFrameOpened() {
		showInterstitial();
	}
}
