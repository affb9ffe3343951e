/*
 * Shows each newly loaded native ad in the placeholder frame, replacing whatever ad was shown
 * before.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final Xartuedw owner;

	NativeAdLoadedListener(Xartuedw owner) {
		this.owner = owner;
	}

	@Override
	@SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

		// The previous ad is destroyed before its reference is overwritten, releasing its
		// resources.
		if (owner.nativeAd != null) {
			owner.nativeAd.destroy();
		}

		owner.nativeAd = unifiedNativeAd;
		final FrameLayout frameLayout = (FrameLayout) owner.findViewById(R.id.fl_adplaceholder);
		final LayoutInflater inflater = owner.getLayoutInflater();
		final UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater
				.inflate(R.layout.ad_unified_325, null);
		// The view is filled with the ad's content before it is attached.
		owner.populateUnifiedNativeAdView(unifiedNativeAd, adView);
		// Clearing first keeps exactly one ad view in the frame.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
