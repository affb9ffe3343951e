/*
 * Shows a newly loaded native ad in the activity's ad placeholder, replacing any earlier ad there.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener4 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeAdActivity2 editor;

    NativeAdLoadedListener4(NativeAdActivity2 nativeAdActivity2) {
        this.editor = nativeAdActivity2;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the previous ad before keeping the new one, so the activity holds only one
        // native ad at a time.
        if (this.editor.nativeAd != null) {
            this.editor.nativeAd.destroy();
        }
        this.editor.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.editor.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent and filled in by the activity before it is attached, so the
        // placeholder ends up holding only this view.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.editor.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.editor.populateAdView(unifiedNativeAd, unifiedNativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
