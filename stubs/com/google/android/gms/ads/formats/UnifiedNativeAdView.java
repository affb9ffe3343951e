// Stand-in for Google Mobile Ads (not served by the registries): an empty frame for a native ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
	public UnifiedNativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the ad, unlike the library.
	 */
	public void setNativeAd(UnifiedNativeAd ad) {
	}
}
