/*
 * Builds a grid with one thumbnail per entry of ShapeCollageApp.shapeIds and starts loading one
 * native ad. Subclasses supply the frame-tap listener and the ad callbacks through four hooks, so
 * the grid and ad setup stay here. populateAdView binds a loaded ad to its view and attaches the
 * subclass's video callbacks.
 */
package com.selberix.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A grid of the app's own frames (ShapeCollageApp.shapeIds, in that order) with a native ad
 * below; each chooser opens its own editor on the tapped frame.
 */
abstract class FrameChooserActivity extends Activity {
	UnifiedNativeAd nativeAd;

	/**
	 * Called once in onCreate; it decides what tapping a frame does.
	 */
	abstract AdapterView.OnItemClickListener frameClickListener();

	abstract UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener();

	abstract AdListener adListener();

	abstract VideoController.VideoLifecycleCallbacks videoCallbacks();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_chooser);

		// Each row is a one-entry map from "frame" to a drawable id; SimpleAdapter sets an Integer
		// on an ImageView as an image resource, so frameThumb shows that drawable.
		List<Map<String, Object>> frames = new ArrayList<Map<String, Object>>();
		for (int frame : ShapeCollageApp.shapeIds) {
			frames.add(Collections.<String, Object>singletonMap("frame", frame));
		}
		GridView grid = (GridView) findViewById(R.id.frameGrid);
		grid.setAdapter(new SimpleAdapter(this, frames, R.layout.frame_chooser_item,
				new String[] {"frame"}, new int[] {R.id.frameThumb}));
		grid.setOnItemClickListener(frameClickListener());

		// The load runs in the background; the hooks' listeners get its result or failure later,
		// after onCreate returns.
		new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
				.forUnifiedNativeAd(adLoadedListener())
				.withAdListener(adListener())
				.build()
				.loadAd(new AdRequest.Builder().build());
	}

	void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		adView.setNativeAd(nativeAd);
		// Asks the hook for a fresh callback object each time an ad is bound.
		nativeAd.getVideoController().setVideoLifecycleCallbacks(videoCallbacks());
	}
}
