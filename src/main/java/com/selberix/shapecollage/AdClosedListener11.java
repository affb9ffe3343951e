/*
 * Ad listener that, once the ad is closed, returns control to the Xartuedete1 activity through
 * continueAfterAd.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener11 extends AdListener {
	AdClosedListener11(Xartuedete1 xartuedete1) {
		activity = xartuedete1;
	}
	final  Xartuedete1 activity;

	@Override
	public void onAdClosed() {
		activity.continueAfterAd();
	}

}
