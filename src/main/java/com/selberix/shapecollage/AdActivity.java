package com.selberix.shapecollage;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The offline frame chooser of CollageEditorActivity.
 */
public class AdActivity extends FrameChooserActivity {
	AdapterView.OnItemClickListener frameClickListener() {
		return new FrameItemClickListener3(this);
	}

	UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener() {
		return new NativeAdLoadedListener5(this);
	}

	AdListener adListener() {
		return new AdFailedListener2(this);
	}

	VideoController.VideoLifecycleCallbacks videoCallbacks() {
		return new VideoLifecycleListener(this);
	}
}
