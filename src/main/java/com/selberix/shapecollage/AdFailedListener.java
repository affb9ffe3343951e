/*
 * Ad listener whose load-failure callback ignores the error code and does nothing.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
	final Xartuedw owner;

	AdFailedListener(Xartuedw owner) {
		this.owner = owner;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
