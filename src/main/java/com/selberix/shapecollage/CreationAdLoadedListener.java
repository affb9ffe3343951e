/*
 * When a native ad arrives, destroys any ad the Cada1 activity already holds and keeps the new
 * one. It then inflates the ad layout, fills it through the activity, and swaps it into the ad
 * placeholder frame.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class CreationAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

	final Cada1 activity;

	CreationAdLoadedListener(Cada1 albumActivity3) {
		activity = albumActivity3;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Destroying the old ad before the reference is replaced releases it, and the null check
		// covers the first load.
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		activity.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout) activity
				.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
				.getLayoutInflater().inflate(
						R.layout.ad_unified_325, null);
		activity.populateNativeAdView(unifiedNativeAd, adView);
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
