/*
 * Launcher activity. onCreate stores the display size in static fields, prepares an interstitial
 * and a native ad, and builds one reusable options dialog around a preview image. onClick routes
 * each button id to a screen; the pick button instead waits for a result, which onActivityResult
 * loads into AppState.sourceBitmap and previews in that dialog. The back key shows an exit dialog
 * instead of finishing.
 */
package com.selberix.shapecollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.selberix.shapecollage.casscading.Loprtaoior1;
import com.selberix.shapecollage.casscading.Loprtaoiou1;
import com.selberix.shapecollage.casscading.Loprtaoiow1;

/**
 * The launcher: previews the chosen picture and leads to the other screens.
 */
public class Xartuedw extends Activity {
	/**
	 * Request code that onActivityResult checks to recognise the photo picker's reply.
	 */
	private static final int PICK_PHOTO = 100;

	/**
	 * Static, so other screens read it directly; it stays 0 until this activity's onCreate has run
	 * once.
	 */
	public static int screenWidth;
	public static int screenHeight;

	UnifiedNativeAd nativeAd;
	ImageView previewImage;
	View previewLayout;
	Dialog optionsDialog;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xartuedw);

		// Kept for the effect screens, which size their canvas from it.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener4(this));
		loadInterstitial();

		// One native ad request per creation; a loaded ad goes to NativeAdLoadedListener and a
		// failure to AdFailedListener.
		new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
				.forUnifiedNativeAd(new NativeAdLoadedListener(this))
				.withAdListener(new AdFailedListener(this))
				.build()
				.loadAd(new AdRequest.Builder().build());

		// Built once here and reused: onClick and onActivityResult only update the preview image
		// and show it again.
		optionsDialog = new Dialog(this);
		optionsDialog.setContentView(R.layout.xartuedw_options);
		previewLayout = optionsDialog.findViewById(R.id.previewLayout);
		previewImage = (ImageView) optionsDialog.findViewById(R.id.previewImage);
		optionsDialog.findViewById(R.id.rotateButton).setOnClickListener(new RotateClickListener(this));
		optionsDialog.findViewById(R.id.blurButton).setOnClickListener(v -> startActivity(new Intent(this, Loprtaoiou1.class)));
		optionsDialog.findViewById(R.id.outlineButton).setOnClickListener(v -> startActivity(new Intent(this, Loprtaoior1.class)));
		optionsDialog.findViewById(R.id.nameButton).setOnClickListener(v -> startActivity(new Intent(this, Loprtaoiow1.class)));
		optionsDialog.findViewById(R.id.closeButton).setOnClickListener(new CancelDialogOnClick(this, optionsDialog));
		optionsDialog.findViewById(R.id.extrasButton).setOnClickListener(new ExtrasClickListener(this));
	}

	/**
	 * Compares the clicked view's id with each known button in turn; an id that matches none does
	 * nothing.
	 */
	public void onClick(View view) {
		if (view.getId() == R.id.effectsButton) {
			previewImage.setImageBitmap(AppState.sourceBitmap);
			optionsDialog.show();
		} else if (view.getId() == R.id.pickButton) {
			// The reply arrives in onActivityResult under PICK_PHOTO.
			startActivityForResult(new Intent(this, Cadu1.class), PICK_PHOTO);
		} else if (view.getId() == R.id.openShapeCollageActivity2) {
			startActivity(new Intent(this, NativeAdActivity3.class));
		} else if (view.getId() == R.id.openXartuedx1) {
			startActivity(new Intent(this, FrameGalleryActivity.class));
		} else if (view.getId() == R.id.openCadbh1) {
			startActivity(new Intent(this, Xartuedc1.class));
		} else if (view.getId() == R.id.openXartuedk1) {
			startActivity(new Intent(this, Xartuedm1.class));
		} else if (view.getId() == R.id.openXartuedr1) {
			startActivity(new Intent(this, Xartuedr1.class));
		} else if (view.getId() == R.id.openCollageActivity2) {
			startActivity(new Intent(this, NativeAdActivity2.class));
		} else if (view.getId() == R.id.openCollageEditorActivity) {
			startActivity(new Intent(this, AdActivity.class));
		} else if (view.getId() == R.id.openXartuedete1) {
			startActivity(new Intent(this, Xartuedete1.class));
		} else if (view.getId() == R.id.openShapeCollageActivity) {
			startActivity(new Intent(this, NativeAdActivity.class));
		} else if (view.getId() == R.id.openXartuedeth1) {
			startActivity(new Intent(this, Xartuedetj1.class));
		} else if (view.getId() == R.id.openPhotoCollageActivity) {
			startActivity(new Intent(this, FrameSelectActivity.class));
		} else if (view.getId() == R.id.openXartuedh1) {
			startActivity(new Intent(this, Xartuedh1.class));
		} else if (view.getId() == R.id.openCxrxtrsa1) {
			startActivity(new Intent(this, Cxrxtrsc1.class));
		}
	}

	// The picked photo becomes the effect screens' picture and is previewed.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, another request code or a null intent leaves the picture and the
		// dialog untouched.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
			// The file path comes from the "path" extra, with the screen size as the first two
			// size arguments; a null result also leaves everything unchanged.
			Bitmap picked = BitmapLoader.loadBitmap(this, screenWidth, screenHeight, true, null, data.getStringExtra("path"));
			if (picked != null) {
				AppState.sourceBitmap = picked;
				previewImage.setImageBitmap(picked);
				optionsDialog.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back alone does not finish the activity; a new
		// exit dialog is built on each press.
		Dialog exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.xartuedw_exit);
		exitDialog.findViewById(R.id.exitButton).setOnClickListener(new FinishClickListener(this));
		exitDialog.findViewById(R.id.cancelButton).setOnClickListener(new CancelDialogListener3(this, exitDialog));
		exitDialog.findViewById(R.id.dismissButton).setOnClickListener(new DismissDialogListener4(this, exitDialog));
		exitDialog.show();
	}

	void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		adView.setNativeAd(nativeAd);
		// Video callbacks are registered on the ad's controller after the ad is bound to the view.
		nativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(this));
	}

	void loadInterstitial() {
		// Skips the request while an ad is already loaded, so calling it again after a load does
		// nothing.
		if (!interstitialAd.isLoaded()) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}

	static Bitmap captureBitmap(View view) {
		// Must run after layout, because a 0 width or height makes createBitmap throw; a 300x200
		// view gives a 300x200 ARGB_8888 bitmap of 240000 bytes.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
