// Stand-in for Google Mobile Ads (not served by the registries): no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
