/*
 * Supplies FrameChooserActivity's four hooks for this chooser: its frame-tap listener and its
 * native ad's loaded, failure and video callbacks. Each call makes a new object bound to this
 * activity.
 */
package com.selberix.shapecollage;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The offline frame chooser of CollageActivity2.
 */
public class NativeAdActivity2 extends FrameChooserActivity {
	AdapterView.OnItemClickListener frameClickListener() {
		return new FrameItemClickListener2(this);
	}

	UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener() {
		return new NativeAdLoadedListener4(this);
	}

	AdListener adListener() {
		return new AdFailListener2(this);
	}

	VideoController.VideoLifecycleCallbacks videoCallbacks() {
		return new VideoLifecycleAdapter(this);
	}
}
