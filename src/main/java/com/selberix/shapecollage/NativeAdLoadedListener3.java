/*
 * Handles a loaded native ad for NativeAdActivity. It destroys any previous ad, keeps the new one,
 * fills a freshly inflated ad view and puts it into the fl_adplaceholder container as that
 * container's only child.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener3 implements
		UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final NativeAdActivity owner;

	NativeAdLoadedListener3(NativeAdActivity owner) {
		this.owner = owner;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// The previous ad is destroyed before its reference is replaced.
		if (owner.nativeAd != null) {
			owner.nativeAd.destroy();
		}
		owner.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout =
			(FrameLayout) owner.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView)owner.getLayoutInflater()
			.inflate(R.layout.ad_unified_325, null);
		// The view is filled in before it is attached.
		owner.populateAdView(unifiedNativeAd, adView);
		// Clearing the container first keeps only one ad view in the placeholder when ads reload.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
