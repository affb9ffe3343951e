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
 * The offline frame chooser of ShapeCollageActivity2.
 */
public class NativeAdActivity3 extends FrameChooserActivity {
	AdapterView.OnItemClickListener frameClickListener() {
		return new FrameItemClickListener4(this);
	}

	UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener() {
		return new NativeAdLoadedListener6(this);
	}

	AdListener adListener() {
		return new AdFailedListener3(this);
	}

	VideoController.VideoLifecycleCallbacks videoCallbacks() {
		return new AdVideoCallback(this);
	}
}
