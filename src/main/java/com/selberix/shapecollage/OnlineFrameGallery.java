/*
 * Base screen for the online frame galleries: it shows the frame_gallery layout, sets up
 * memory-cached image options and starts loading an interstitial ad in onCreate. Subclasses fetch
 * their frame list, set an adapter through setFrameAdapter and show the interstitial when needed.
 * isOnline gates the network work and shows a toast when there is no connection.
 */
package com.selberix.shapecollage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * A grid of the frame server's thumbnails; each gallery fetches its own category and opens its
 * editor on the tapped frame.
 */
abstract class OnlineFrameGallery extends Activity {
	DisplayImageOptions displayOptions;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_gallery);
		// Thumbnails stay cached in memory, so scrolling back does not fetch them again.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// The ad starts loading at creation so it may be ready when showInterstitial is first
		// called.
		loadInterstitial();
	}

	// Offline the gallery says so and fetches nothing.
	boolean isOnline() {
		if (AppState.isOnline(getApplicationContext())) {
			return true;
		}
		Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		return false;
	}

	void setFrameAdapter(BaseAdapter adapter) {
		((GridView) findViewById(R.id.frameGrid)).setAdapter(adapter);
	}

	void loadInterstitial() {
		// Skips a new request while an ad is already loaded.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// When no ad is ready yet, this call requests one instead, so a later call may show
			// it.
			loadInterstitial();
		}
	}
}
