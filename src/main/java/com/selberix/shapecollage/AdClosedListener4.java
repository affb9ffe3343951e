/*
 * Reloads an interstitial through the owning activity each time the current ad is closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener {
	final Xartuedw owner;

	AdClosedListener4(Xartuedw owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}
}
