package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The online frame gallery of Xartuedeth1.
 */
public class Xartuedetj1 extends OnlineFrameGallery {
	ProgressDialog progressDialog;
	View loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingView = findViewById(R.id.loadingView);
		interstitialAd.setAdListener(new AdClosedListener(this));
		if (isOnline()) {
			new FrameListTask3(this).execute(new String[0]);
		}
	}

	void showFrames() {
		setFrameAdapter(new FrameListAdapter2(this, FrameData2.thumbUrls));
	}

	void continueAfterAd() {
		loadInterstitial();
	}

	void onFrameOpened() {
		showInterstitial();
	}
}
