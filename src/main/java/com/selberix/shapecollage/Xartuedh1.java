/*
 * Gallery screen that starts a background frame-list task when created online, then shows
 * thumbnails from FrameData2.thumbUrls in a FrameAdapter.
 */
package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The online frame gallery of Xartuedf1.
 */
public class Xartuedh1 extends OnlineFrameGallery {
	ProgressDialog progressDialog;
	View loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingView = findViewById(R.id.loadingView);
		interstitialAd.setAdListener(new AdClosedListener2(this));
		// Offline, no task starts and onCreate sets no adapter.
		if (isOnline()) {
			new LoadFrameListTask(this).execute(new String[0]);
		}
	}

	void showFrameList() {
		setFrameAdapter(new FrameAdapter(this, FrameData2.thumbUrls));
	}

	void onAdDismissed() {
		loadInterstitial();
	}

	void afterFrameOpened() {
		showInterstitial();
	}
}
