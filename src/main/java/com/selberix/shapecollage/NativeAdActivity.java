/*
 * Supplies FrameChooserActivity's four hooks for this chooser: the frame-tap listener and the
 * native ad's loaded, failure and video callbacks. Each call makes a new object bound to this
 * activity.
 */
package com.selberix.shapecollage;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The offline frame chooser of ShapeCollageActivity.
 */
public class NativeAdActivity extends FrameChooserActivity {
	AdapterView.OnItemClickListener frameClickListener() {
		return new GridItemClickListener(this);
	}

	UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener() {
		return new NativeAdLoadedListener3(this);
	}

	AdListener adListener() {
		return new AdFailListener(this);
	}

	VideoController.VideoLifecycleCallbacks videoCallbacks() {
		return new VideoEndListener(this);
	}
}
