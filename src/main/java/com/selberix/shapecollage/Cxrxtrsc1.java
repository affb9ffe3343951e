/*
 * Supplies FrameChooserActivity's four hooks: the frame-tap listener and the native ad's loaded,
 * failure and video callbacks, each a new object bound to this activity. The parent's onCreate
 * asks for the first three once, and populateAdView asks for the video callbacks per ad.
 */
package com.selberix.shapecollage;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The offline frame chooser of Cxrxtrsa1.
 */
public class Cxrxtrsc1 extends FrameChooserActivity {
	AdapterView.OnItemClickListener frameClickListener() {
		return new FrameItemClickListener(this);
	}

	UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener() {
		return new NativeAdLoadedListener2(this);
	}

	AdListener adListener() {
		return new FailedAdListener(this);
	}

	VideoController.VideoLifecycleCallbacks videoCallbacks() {
		return new VideoEndCallback2(this);
	}
}
