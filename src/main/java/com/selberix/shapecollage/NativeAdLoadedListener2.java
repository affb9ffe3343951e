/*
 * For the Cxrxtrsc1 activity, replaces any native ad it holds with the newly loaded one,
 * destroying the old ad first. It then inflates the ad layout, fills it through populateAdView and
 * makes it the placeholder's only child.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final Cxrxtrsc1 activity;

	NativeAdLoadedListener2(Cxrxtrsc1 shapeActivitySix) {
		activity = shapeActivitySix;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// The null check skips destroy on the first load.
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		activity.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout) activity
				.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
				.getLayoutInflater().inflate(
						R.layout.ad_unified_325, null);
		activity.populateAdView(unifiedNativeAd, adView);
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
