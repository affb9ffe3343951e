/*
 * Asks the owning activity to load a new interstitial whenever the current ad is closed.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class ToolbarAdClosedListener extends AdListener {
	final Xartuedx1 owner;

	ToolbarAdClosedListener(Xartuedx1 owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitial();
	}
}
