/*
 * Shows each newly loaded unified native ad in the placeholder of the native ad activity,
 * replacing the ad shown before.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener6 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeAdActivity3 activity;

    NativeAdLoadedListener6(NativeAdActivity3 cxrxtrsvVar) {
        this.activity = cxrxtrsvVar;
    }

    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The previously held ad is destroyed before its reference is overwritten, since after
        // reassignment it could no longer be released.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = nativeAd;
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_325, null);
        this.activity.populateAdView(nativeAd, adView);
        // The placeholder is cleared first so that it holds only the new ad view.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
