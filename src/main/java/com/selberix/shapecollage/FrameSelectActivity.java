package com.selberix.shapecollage;

import android.widget.AdapterView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The offline frame chooser of PhotoCollageActivity. It has no ad listeners of its own.
 */
public class FrameSelectActivity extends FrameChooserActivity {
	AdapterView.OnItemClickListener frameClickListener() {
		return new FrameItemClickListener5(this);
	}

	/**
	 * All three ad hooks return null, so the loader and video controller get null listeners here.
	 */
	UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener() {
		return null;
	}

	AdListener adListener() {
		return null;
	}

	VideoController.VideoLifecycleCallbacks videoCallbacks() {
		return null;
	}
}
