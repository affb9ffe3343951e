/*
 * Reloads an ad through the owner's loadAd each time the listened-to ad is closed.
 */
package com.selberix.shapecollage.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

	final Loprtaoiov1 owner;

	AdClosedListener2(Loprtaoiov1 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadAd();
	}
}
