/*
 * Ad listener that asks its Xartuedeth1 owner to load a new ad each time the current one is
 * closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener6 extends AdListener {
	final Xartuedeth1 owner;

	AdClosedListener6(Xartuedeth1 owner) {
		this.owner = owner;
	}

	/**
	 * Calls owner.loadAd() when the shown ad is dismissed, so a fresh ad is requested for the next
	 * showing.
	 */
	@Override
	public void onAdClosed() {
		owner.loadAd();
	}
}
