// Stand-in for Google Mobile Ads (not served by the registries): no native ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
	private AdLoader() {
	}

	/**
	 * Requests nothing, unlike the library.
	 */
	public void loadAd(AdRequest request) {
	}

	public static class Builder {
		public Builder(Context context, String adUnitId) {
		}

		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			return this;
		}

		public AdLoader build() {
			return new AdLoader();
		}
	}
}
