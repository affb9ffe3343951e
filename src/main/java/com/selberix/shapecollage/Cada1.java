package com.selberix.shapecollage;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * The saved-picture screen: shows the file the save tasks hand over as intent data, shares it
 * and closes.
 */
public class Cada1 extends Activity {
	public static String KEY_PART = "t";

	UnifiedNativeAd nativeAd;
	String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cada1);

		// The data is the saved file's plain path (or a file Uri).
		Uri data = getIntent().getData();
		if (data != null) {
			imagePath = data.getPath();
			((ImageView) findViewById(R.id.savedImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		}
		findViewById(R.id.shareButton).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.closeButton).setOnClickListener(new FinishActivityClickListener(this));

		new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
				.forUnifiedNativeAd(new CreationAdLoadedListener(this))
				.build()
				.loadAd(new AdRequest.Builder().build());
	}

	void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		adView.setNativeAd(nativeAd);
	}

	/**
	 * The media-store Uri of the file (the save tasks have it scanned), which other apps may read;
	 * a file Uri while the store does not list it.
	 */
	static Uri getShareUri(Context context, File imageFile) {
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
				new String[]{imageFile.getAbsolutePath()}, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
				}
			} finally {
				cursor.close();
			}
		}
		return Uri.fromFile(imageFile);
	}
}
