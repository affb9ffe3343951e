/*
 * Online gallery that, once connected, runs a task to fetch the frame list and shows
 * FrameData2.thumbUrls through FrameThumbAdapter. When an interstitial closes, loading the next
 * one keeps an ad ready.
 */
package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The online frame gallery of Cadbh1.
 */
public class Xartuedc1 extends OnlineFrameGallery {
	ProgressDialog progressDialog;
	View loadingIndicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingIndicator = findViewById(R.id.loadingView);
		interstitialAd.setAdListener(new AdCloseListener2(this));
		if (isOnline()) {
			new FrameListTask(this).execute(new String[0]);
		}
	}

	void refreshFrames() {
		setFrameAdapter(new FrameThumbAdapter(this, FrameData2.thumbUrls));
	}

	/**
	 * Requests the next interstitial, as a shown one cannot be shown again.
	 */
	void onInterstitialDismissed() {
		loadInterstitial();
	}

	void closeCurrentScreen() {
		finish();
	}
}
