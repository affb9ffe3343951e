/*
 * Video lifecycle callback for Cxrxtrsc1 whose video-end handler only calls the base
 * implementation.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback2 extends VideoController.VideoLifecycleCallbacks {
	final Cxrxtrsc1 activity;

	VideoEndCallback2(Cxrxtrsc1 shapeActivitySix) {
		activity = shapeActivitySix;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}

}
