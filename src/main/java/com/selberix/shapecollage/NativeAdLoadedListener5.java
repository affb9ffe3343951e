/*
 * Receives a loaded native ad, replaces the AdActivity's previous ad with it, and shows it by
 * inflating an ad view, filling it through populateAdView and placing it in the placeholder frame.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener5 implements OnUnifiedNativeAdLoadedListener
{
    final AdActivity adActivity;

    NativeAdLoadedListener5(AdActivity activity)
    {
        adActivity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        // The old ad is destroyed before its reference is overwritten, so the activity holds one
        // native ad at a time.
        if(adActivity.nativeAd != null)
            adActivity.nativeAd.destroy();
        adActivity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) adActivity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, which the SuppressLint annotation covers; addView below
        // gives it its parent.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) adActivity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        adActivity.populateAdView(unifiedNativeAd, adView);
        // Removing old children first keeps a single ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
