// Stand-in for Google Mobile Ads (not served by the registries): no ad ever loads, so none shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Always false, unlike the library once loaded.
		return false;
	}

	public void show() {
	}
}
