/*
 * Works like VideoEndCallback2 but for Cxrxtrsdb1, where video end only defers to the base class.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback22 extends VideoController.VideoLifecycleCallbacks {
	final Cxrxtrsdb1 activity;

	VideoEndCallback22(Cxrxtrsdb1 shapeActivitySix) {
		activity = shapeActivitySix;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}

}
