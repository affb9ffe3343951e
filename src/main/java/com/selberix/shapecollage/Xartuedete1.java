package com.selberix.shapecollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The online frame gallery of CollageEditorActivity.
 */
public class Xartuedete1 extends OnlineFrameGallery {
	ProgressDialog collageType;
	View stickerMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// stickerMode holds the gallery's loading view.
		stickerMode = findViewById(R.id.loadingView);
		interstitialAd.setAdListener(new AdClosedListener11(this));
		if (isOnline()) {
			new FrameListTask2(this).execute(new String[0]);
		}
	}

	void openColorPicker() {
		// This method fills the frame grid from FrameData2.thumbUrls as they stand.
		setFrameAdapter(new FrameListAdapter(this, FrameData2.thumbUrls));
	}

	void continueAfterAd() {
		// This starts loading the next interstitial unless one is already loaded.
		loadInterstitial();
	}

	// The editor that a tapped frame opens.
	Class<?> editorClass() {
		return CollageEditorActivity.class;
	}

	// Called after a frame is opened.
	void addTextSticker() {
		// If no ad is loaded yet, this only starts a load.
		showInterstitial();
	}
}
