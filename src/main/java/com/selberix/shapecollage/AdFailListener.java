/*
 * Ad listener for a NativeAdActivity that receives ad load failures and takes no action, leaving
 * the screen as it is.
 */
package com.selberix.shapecollage;

import com.google.android.gms.ads.AdListener;

class AdFailListener extends AdListener {
	final NativeAdActivity owner;

	AdFailListener(NativeAdActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
