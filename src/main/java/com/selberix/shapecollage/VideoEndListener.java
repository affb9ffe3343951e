package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callback for NativeAdActivity; when a video ends it defers to the default
 * behaviour.
 */
class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
	final NativeAdActivity owner;

	VideoEndListener(NativeAdActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
