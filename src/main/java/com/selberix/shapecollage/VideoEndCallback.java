/*
 * Video lifecycle callback whose end handler only calls the base implementation and does nothing
 * more.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
	final Xartuedw owner;

	VideoEndCallback(Xartuedw owner) {
		this.owner = owner;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
