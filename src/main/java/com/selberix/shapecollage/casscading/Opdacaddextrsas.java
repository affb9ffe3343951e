/*
 * Runs a cascading-collage editor: the picked photo is drawn in six nested square slots that
 * shrink in ten-percent steps from the screen width, all showing the same shaped and outlined
 * bitmap. Choosing a shape goes through onStyleChanged and applyBorder, which cut
 * AppState.sourceBitmap with a mask drawable and store the result in
 * CollageResources.previewBitmap. Choosing a colour goes through onItemSelected, which draws a
 * blurred outline around that preview in every slot. Loading a new photo (request 300) or
 * returning from the filter screen (request 101) reloads AppState.sourceBitmap and repeats the
 * same masking and outlining. Stickers and styled text sit on a separate StickerView, which is
 * captured to a bitmap and passed to a background task when the user saves.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.BitmapLoader;
import com.selberix.shapecollage.Cadbe1;
import com.selberix.shapecollage.Cady1;
import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.Xartuedw;
import com.selberix.shapecollage.StickerAdapter;
import com.selberix.shapecollage.FontStyleAdapter;
import com.selberix.shapecollage.FontColorAdapter;
import com.selberix.shapecollage.BackgroundColorAdapter;
import com.selberix.shapecollage.OnStickerSelectedListener;
import com.selberix.shapecollage.OnFontSelectedListener;
import com.selberix.shapecollage.OnTextColorPickedListener;
import com.selberix.shapecollage.OnBackgroundPickedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Registers itself as the listener for clicks, colour-row items, stickers, fonts, text colours and
 * text backgrounds, so each picker calls straight back into this activity.
 */
public class Opdacaddextrsas extends Activity implements
		View.OnClickListener, ItemSelectionListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {
	static final String TAG = Opdacaddextrsas.class.getSimpleName();

	StickerView photoStickerView;
	private GridView stickerGrid;
	private Dialog stickerDialog;

	private View stickerInclude;
	StickerAdapter stickerAdapter;
	FontStyleAdapter fontStyleAdapter;
	FontColorAdapter fontColorAdapter;
	BackgroundColorAdapter backColorAdapter;
	private ImageView emojiTab, swapsTab, lovelyTab, emotionsTab, hungryTab,
			flowersTab, humanBodyPartsTab, textImagesTab, vectorsTab,
			flagsTab, moreTab;

	/**
	 * ARGB colour behind the text preview; 0 means fully transparent. onBackgroundPicked changes
	 * it, and the opacity bar's listener reads it.
	 */
	int textBackgroundColor;
	private View backTextureInclude;

	private View cameraInclude;
	private SeekBar sizeSeekBar, blurSeekBar;
	ImageView mainPhotoView;
	Bitmap photoBitmap;
	ImageView photoSlot1, photoSlot2, photoSlot3, photoSlot4, photoSlot5;
	Loprtaoiox1 touchPhotoSlot;
	RelativeLayout photoFrame;
	RelativeLayout cadLayout;
	ViewGroup.LayoutParams photoSlot2Params, photoSlot3Params,
			photoSlot4Params, photoSlot5Params, photoSlot6Params,
			photoFrameParams;
	/**
	 * Set by showCropDialog from the real display size; onCreate does not set them.
	 */
	int screenWidth, screenHeight;
	private Point screenSize;
	ViewGroup.LayoutParams cadLayoutParams;
	private InterstitialAd interstitialAd;
	private AdView topAdView;
	String tempPath;

	Cady1 fontPreviewText;

	int scale = 1;

	/**
	 * Static, so the path of the last filtered image outlives this activity and is sent to the
	 * filter screen as its input.
	 */
	public static String savedImagePath;

	/**
	 * The view sizes set here come from the display width, so this work must finish before the
	 * first layout pass uses those layout params.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracascadding);
		// Starts with a transparent text background, so new text has no box behind it until a
		// background colour is chosen.
		textBackgroundColor = 0x00000000;
		// Marks that no child screen has been launched yet; onActivityResult only finishes on a
		// cancelled result while this is still true.
		CollageResources.isHidden = true;
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		// The display size is kept so request 101 can decode the filtered file at screen
		// resolution.
		screenSize = getDisplaySize(display);
		// The interstitial is built and its close listener attached before loadAd, because loadAd
		// and showAd expect this field to be set.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		// Defined AdListener
		AdCloseListener listener = new AdCloseListener(this);
		interstitialAd.setAdListener(listener);

		// Call Interstitial Method
		loadAd();

		// defines and Loads Top Ad Banner Here
		try {
			// Online devices load the banner; offline devices collapse it to zero height so it
			// takes no space. Any exception here is swallowed, and the editor still opens.
			if (AppState.isOnline(getApplicationContext())) {
				topAdView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();

				topAdView.loadAd(adRequest);
			} else {
				topAdView = (AdView) findViewById(R.id.mainLayout1);
				topAdView.getLayoutParams().height = 0;
			}
		} catch (Exception exception) {
		}

		// The sticker layer starts transparent and unlocked, so stickers can be moved until a save
		// locks it.
		photoStickerView = (StickerView) findViewById(R.id.photostickerview);
		photoStickerView.setBackgroundColor(0x00000000);
		photoStickerView.setLocked(false);
		photoStickerView.setConstrained(true);
		backTextureInclude = findViewById(R.id.baacktextueincluer);
		stickerInclude = findViewById(R.id.stickerinclude);
		cameraInclude = findViewById(R.id.cameraincluder);

		backTextureInclude.setVisibility(View.GONE);
		stickerInclude.setVisibility(View.GONE);
		cameraInclude.setVisibility(View.GONE);

		photoSlot1 = (ImageView) findViewById(R.id.photocadnumberaa);
		photoSlot2 = (ImageView) findViewById(R.id.photocadnumberab);
		photoSlot3 = (ImageView) findViewById(R.id.photocadnumberac);
		photoSlot4 = (ImageView) findViewById(R.id.photocadnumberad);
		photoSlot5 = (ImageView) findViewById(R.id.photocadnumberae);
		photoFrame = (RelativeLayout) findViewById(R.id.photocadnumberaf);
		cadLayout = (RelativeLayout) findViewById(R.id.cadrealtivview);
		// Layout ids run from aa to ag for the nested slots, from largest to smallest.
		touchPhotoSlot = (Loprtaoiox1) findViewById(R.id.photocadnumberag);
		mainPhotoView = (ImageView) findViewById(R.id.phtocadrelasd);
		// The slots first show the raw source photo; they only change once a shape or colour is
		// picked.
		photoBitmap = AppState.sourceBitmap;
		// The unshaped photo is the preview until a shape is picked; the colour row outlines it.
		CollageResources.previewBitmap = photoBitmap;
		touchPhotoSlot
				.setOnTouchListener(new NoTouchListener2(this));
		touchPhotoSlot
				.setOnTouchListener(new NoOpTouchListener());

		photoSlot1.setImageBitmap(photoBitmap);
		photoSlot2.setImageBitmap(photoBitmap);
		photoSlot3.setImageBitmap(photoBitmap);
		photoSlot4.setImageBitmap(photoBitmap);
		photoSlot5.setImageBitmap(photoBitmap);

		// The slot size is the display width in pixels, so the largest slot and the sticker layer
		// are both square and as wide as the screen.
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);
		photoSize = point.x;
		photoSlot1.getLayoutParams().width = photoSize;
		photoSlot1.getLayoutParams().height = photoSize;

		photoStickerView.getLayoutParams().width = photoSize;
		photoStickerView.getLayoutParams().height = photoSize;

		// Each inner slot is ten percent smaller than the one outside it. Integer arithmetic on a
		// 1080 px width gives 972, 864, 756, 648 and then 540 for the smallest ring.
		photoSlot2Params = photoSlot2.getLayoutParams();
		photoSlot2Params.height = (photoSize * 90) / 100;
		photoSlot2Params.width = (photoSize * 90) / 100;

		photoSlot3Params = photoSlot3.getLayoutParams();
		photoSlot3Params.height = (photoSize * 80) / 100;
		photoSlot3Params.width = (photoSize * 80) / 100;

		photoSlot4Params = photoSlot4.getLayoutParams();
		photoSlot4Params.height = (photoSize * 70) / 100;
		photoSlot4Params.width = (photoSize * 70) / 100;

		photoSlot5Params = photoSlot5.getLayoutParams();
		photoSlot5Params.height = (photoSize * 60) / 100;
		photoSlot5Params.width = (photoSize * 60) / 100;

		photoSlot6Params = touchPhotoSlot.getLayoutParams();
		photoSlot6Params.height = (photoSize * 50) / 100;
		photoSlot6Params.width = (photoSize * 50) / 100;

		// The frame and the inner relative layout match the smallest slot at half the width, so
		// they sit exactly over it.
		photoFrameParams = photoFrame.getLayoutParams();
		photoFrameParams.height = (photoSize * 50) / 100;
		photoFrameParams.width = (photoSize * 50) / 100;

		cadLayoutParams = cadLayout.getLayoutParams();
		cadLayoutParams.height = (photoSize * 50) / 100;
		cadLayoutParams.width = (photoSize * 50) / 100;

		sizeSeekBar = ((SeekBar) findViewById(R.id.skbarforcascadingsizes));
		blurSeekBar = ((SeekBar) findViewById(R.id.sekkbarblurphotos));
		nameBar = ((ImageView) findViewById(R.id.namerskbar));
		blurSeekBar.setVisibility(View.GONE);
		nameBar.setVisibility(View.GONE);
		// The blur bar is hidden but still set to a range of 0 to 5 starting at 2, and the size
		// bar starts at 4; SizeSeekBarListener reacts to the size bar.
		blurSeekBar.setMax(maxBlur);
		blurSeekBar.setProgress(defaultProgress);
		sizeSeekBar.setProgress(4);
		sizeSeekBar
				.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
		photoStickerView
				.setOnStickerOperationListener(new StickerEventListener2(
						this));
		// Fills the two bottom rows with twenty entries each, with this activity as the callback.
		// Colour picks reach onItemSelected and shape picks reach onStyleChanged.
		PanelAnimator.addColorItems(this,
				(LinearLayout) findViewById(R.id.seconfdremalinyeras), this, 20);
		PanelAnimator.addFrameItems(this,
				(LinearLayout) findViewById(R.id.linouterfrmas), this, 20);
	}

	/**
	 * Falls back to the old getWidth and getHeight calls when Display.getSize is missing at
	 * runtime, so the same code runs on older platform levels.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * The three bottom panels (texture, stickers, shape) are kept mutually exclusive: opening one
	 * hides the others, and tapping an open panel's button closes it.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.textureclick) {
			if (backTextureInclude.getVisibility() == View.VISIBLE) {
				backTextureInclude.setVisibility(View.GONE);
			} else {
				Animation animation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up);
				backTextureInclude.startAnimation(animation);
				stickerInclude.setVisibility(View.GONE);
				cameraInclude.setVisibility(View.GONE);
				backTextureInclude.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.stickerclick) {
			// The sticker button does not use its include panel; it opens a full-screen sticker
			// dialog, built anew on each tap.
			if (stickerInclude.getVisibility() == View.VISIBLE) {
				stickerInclude.setVisibility(View.GONE);
			} else {
				backTextureInclude.setVisibility(View.GONE);
				cameraInclude.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (view.getId() == R.id.textvireviewtocher) {
			backTextureInclude.setVisibility(View.GONE);
			stickerInclude.setVisibility(View.GONE);
			showFontDialog();
		} else if (view.getId() == R.id.savepathclick) {

			// Any failure during capture or save is swallowed, so a save tap can end with no
			// message at all.
			try {
				
				// The sticker layer is locked before capture and stays locked during the save;
				// onRestart unlocks it when the user comes back.
				photoStickerView
						.setLocked(true);
				Bitmap capturedBitmap = captureStickerView();
				if (capturedBitmap != null) {
					try {
						saveBitmapAsync(capturedBitmap);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		} else if (view.getId() == R.id.filterclick) {
			backTextureInclude.setVisibility(View.GONE);
			stickerInclude.setVisibility(View.GONE);
			cameraInclude.setVisibility(View.GONE);
			// The filter screen gets the last saved path as "inputpath" and answers request 101
			// with a "savepath" extra. isHidden is cleared first, so cancelling there does not
			// close this editor.
			Intent intent = new Intent(Opdacaddextrsas.this, Cadbe1.class);
			intent.putExtra("inputpath", savedImagePath);
			CollageResources.isHidden = false;
			startActivityForResult(intent, 101);
		} else if (view.getId() == R.id.shapecalick) {
			if (cameraInclude.getVisibility() == View.VISIBLE)
				cameraInclude.setVisibility(View.GONE);
			else {
				backTextureInclude.setVisibility(View.GONE);
				stickerInclude.setVisibility(View.GONE);
				cameraInclude.setVisibility(View.VISIBLE);
				cameraInclude.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up));
			}

		} else if (view.getId() == R.id.cameraclick) {
			backTextureInclude.setVisibility(View.GONE);
			stickerInclude.setVisibility(View.GONE);
			cameraInclude.setVisibility(View.GONE);
			CollageResources.isHidden = false;
			// The image chooser opens only when external storage is mounted; otherwise the tap
			// does nothing. AppState.isPicking is raised before launch, and the result comes back
			// as request 300.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_PICK);
				AppState.isPicking = true;
				startActivityForResult(Intent.createChooser(intent,
						"Select Image From"), 300);
			}
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Each back press closes at most one open panel, checked in the order texture, stickers,
	 * shape. The activity itself closes only when none of them is showing.
	 */
	private void handleBack() {

		if (backTextureInclude.isShown()) {
			backTextureInclude.setVisibility(View.GONE);
		} else if (stickerInclude.isShown()) {
			stickerInclude.setVisibility(View.GONE);
		} else if (cameraInclude.isShown()) {
			cameraInclude.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The item id is used directly as an ARGB outline colour, and it is saved so later reloads
	 * keep that colour. Each slot gets its own newly allocated outlined bitmap from the current
	 * preview.
	 */
	@Override
	public void onItemSelected(int selectedItemId) {
		selectedBorderIndex = selectedItemId;
		mainPhotoView.setImageBitmap(getOutlinedBitmap(
				CollageResources.previewBitmap, selectedItemId));
		photoSlot1.setImageBitmap(getOutlinedBitmap(
				CollageResources.previewBitmap, selectedItemId));
		photoSlot2.setImageBitmap(getOutlinedBitmap(
				CollageResources.previewBitmap, selectedItemId));
		photoSlot3.setImageBitmap(getOutlinedBitmap(
				CollageResources.previewBitmap, selectedItemId));
		photoSlot4.setImageBitmap(getOutlinedBitmap(
				CollageResources.previewBitmap, selectedItemId));
		photoSlot5.setImageBitmap(getOutlinedBitmap(
				CollageResources.previewBitmap, selectedItemId));
	}

	/**
	 * The resource id of the chosen shape mask is saved so the filter result (request 101) can be
	 * masked with the same shape.
	 */
	@Override
	public void onStyleChanged(int styleId) {
		borderDrawableRes = styleId;
		// applyBorder replaces CollageResources.previewBitmap, so the outlining below uses the new
		// shape.
		applyBorder(mainPhotoView, styleId, AppState.sourceBitmap);

		// One outlined bitmap is shared by all five image slots here, while onItemSelected builds
		// a separate one for each.
		photoBitmap = getOutlinedBitmap(CollageResources.previewBitmap,
				selectedBorderIndex);
		photoSlot1.setImageBitmap(photoBitmap);
		photoSlot2.setImageBitmap(photoBitmap);
		photoSlot3.setImageBitmap(photoBitmap);
		photoSlot4.setImageBitmap(photoBitmap);
		photoSlot5.setImageBitmap(photoBitmap);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result finishes this activity only when isHidden is still true. Both
        // launches in onClick clear it first, so cancelling the filter or the chooser normally
        // just returns here.
        if (resultCode == RESULT_CANCELED) {
            if (CollageResources.isHidden) {
                CollageResources.isHidden = false;
                finish();
            }
        }
		switch (requestCode) {
		case 101:
			try {

				// Any exception in this block, including a result without extras, is printed, and
				// the current images stay as they are.
				String string = data.getExtras().getString("savepath");

				if (string != null) {
					Opdacaddextrsas.savedImagePath = string;

					// The filtered file is decoded to fit the display size saved in onCreate. It
					// becomes the new source, and the saved shape and colour are applied again.
					AppState.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x,
							screenSize.y, true, null,
							Opdacaddextrsas.savedImagePath);
					applyBorder(mainPhotoView, borderDrawableRes, AppState.sourceBitmap);
					photoBitmap = getOutlinedBitmap(
							CollageResources.previewBitmap, selectedBorderIndex);
					photoSlot1.setImageBitmap(photoBitmap);
					photoSlot2.setImageBitmap(photoBitmap);
					photoSlot3.setImageBitmap(photoBitmap);
					photoSlot4.setImageBitmap(photoBitmap);
					photoSlot5.setImageBitmap(photoBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case 300:
			if (resultCode == RESULT_OK) {
				if (data != null && AppState.sourceBitmap != null) {

					String filePath = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filePath, options);
					// A picture wider or taller than 1000 px is decoded against half the maximum
					// size. For example, a 4000x3000 photo is loaded at no more than
					// AppState.maxWidth/2 by AppState.maxHeight/2.
					int width = AppState.maxWidth;
					int height = AppState.maxHeight;
					if ((options.outWidth > 1000)
							|| (options.outHeight > 1000)) {
						width = AppState.maxWidth / 2;
						height = AppState.maxHeight / 2;
					}
					Bitmap picked = BitmapLoader.loadBitmap(this, width,
							height, true, null, filePath);
					// A picture that cannot be read keeps the current one.
					if (picked == null)
						break;
					AppState.sourceBitmap = picked;

					// The crop dialog shows AppState.sourceBitmap, which was just reloaded, not
					// the argument passed here.
					showCropDialog(photoBitmap);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Uses the MediaStore DATA column of the first row when there is one. When the query returns
	 * no cursor, or there is no row or column, it falls back to the URI's own path. The cursor is
	 * closed in every case.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		String path;
		if (cursor == null) {
			path = uri.getPath();
		} else {
			try {
				int idx = cursor
						.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				path = (cursor.moveToFirst() && idx >= 0) ? cursor.getString(idx)
						: uri.getPath();
			} finally {
				cursor.close();
			}
		}
		return path;
	}

	/**
	 * Shows the interstitial only if one has finished loading; otherwise it starts a load so a
	 * later call can show it.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// Load an Ad
			loadAd();
		}
	}

	/**
	 * Does nothing if an ad is already loaded, so repeated calls do not throw away a ready ad. It
	 * expects onCreate to have created interstitialAd.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * State of the crop dialog; showCropDialog replaces these each time it runs.
	 */
	RelativeLayout cropLayout;
	ImgTouchvi cropImageView;
	Dialog cropDialog;
	Display display;
	Point displaySize;

	/**
	 * Unlocks the sticker layer that the save click locked, so stickers can be edited again after
	 * returning from another screen.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (photoStickerView != null) {
			photoStickerView.setLocked(false);
		}
	}

	/**
	 * i is a drawable resource used as a shape mask; where the mask is opaque, the photo is cut
	 * away.
	 */
	@SuppressLint("NewApi") public void applyBorder(ImageView imageView, int i, Bitmap b) {
		// The result takes the mask's pixel size, and the photo is crop-scaled to exactly that
		// size so the two line up pixel for pixel.
		Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), i);
		Bitmap resultBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Bitmap croppedBitmap = BitmapScaler.createScaledBitmap(b, maskBitmap.getWidth(), maskBitmap.getHeight(),
				ScaleMode.CROP);
		resultBitmap.setHasAlpha(true);
		Canvas canvas = new Canvas(resultBitmap);
		Paint paint = new Paint();
		paint.setStrokeWidth(10.0f);
		// DST_OUT keeps the photo only where the mask is transparent. For example, a mask whose
		// opaque pixels surround a clear heart leaves a heart-shaped photo on a transparent
		// background.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawBitmap(croppedBitmap, 0.0f, 0.0f, (Paint) null);
		canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		Paint paint2 = new Paint();
		paint2.setColor(Color.WHITE);
		paint2.setStrokeWidth(10.0f);
		paint2.setDither(true);
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeJoin(Paint.Join.ROUND);
		paint2.setStrokeCap(Paint.Cap.ROUND);
		paint2.setPathEffect(new PathEffect());
		paint2.setAntiAlias(true);
		new Canvas(resultBitmap).drawBitmap(resultBitmap, 0.0f, 0.0f, paint2);
		// The view gets an outlined copy in the current colour, while previewBitmap keeps the bare
		// shape. Later colour changes then outline from a clean shape instead of adding outline on
		// top of outline.
		imageView.setImageBitmap(getOutlinedBitmap(resultBitmap, selectedBorderIndex));
		CollageResources.previewBitmap = resultBitmap;
	}

	// Draws a blurred outline in the given color behind the bitmap
	public Bitmap getOutlinedBitmap(Bitmap bitmap, int borderColor) {
		// The output has the same size as the input, so any part of the blurred glow beyond the
		// bitmap's edges is cut off.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint maskPaint = new Paint();
		maskPaint.setStyle(Paint.Style.STROKE);
		maskPaint.setStrokeWidth(8);
		maskPaint.setColor(borderColor);
		// The blur filter makes extractAlpha return a mask larger than the bitmap, and offsetXY
		// receives its negative top-left offset so the mask draws centred on the shape.
		maskPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
		int[] offsetXY = new int[2];
		// extractAlpha takes the shape from the alpha channel only, so the outline follows the
		// visible shape and ignores the photo's colours.
		Bitmap mask = bitmap.extractAlpha(maskPaint, offsetXY);
		Paint paintBorder = new Paint();
		paintBorder.setStyle(Paint.Style.STROKE);
		paintBorder.setStrokeWidth(8);
		paintBorder.setColor(borderColor);
		// An alpha-only bitmap is drawn in the paint's colour, which turns the mask into a
		// coloured glow. With the default colour index of -1 (0xFFFFFFFF) the glow is opaque
		// white.
		canvas.drawBitmap(mask, offsetXY[0], offsetXY[1], paintBorder);
		mask.recycle();
		// The original bitmap is drawn last so it covers the inner half of the glow, and only a
		// rim stays visible.
		canvas.drawBitmap(bitmap, 0, 0, null);
		return output;
	}

	/**
	 * The id is used as a drawable resource for the new sticker. The stickerDialog field must
	 * already be set by showStickerDialog, which is the only path that shows the sticker grid.
	 */
	@Override
	public void onStickerSelected(int colorId) {
		Drawable drawable = getApplicationContext().getDrawable(colorId);
		photoStickerView.addSticker(new TextImageSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	Dialog fontDialog;
	ImageView fontKeyboardButton, fontStyleButton, fontColorButton,
			fontBackColorButton, boldButton, doneButton;
	GridView backgroundColorsGrid;
	GridView fontColorsGrid;
	GridView fontStylesGrid;
	LinearLayout backColorsLayout;
	private SeekBar opacitySeekBar;
	private AdView dialogAdView;

	@Override
	public void onTextColorPicked(int colorId) {

		// #123123 is the sentinel entry in the text colour list: it opens the free colour picker
		// starting at red instead of applying a colour.
		if (Color.parseColor("#123123") == colorId) {
			new yuku.ambilwarna.AmbilWarnaDialog(this,
					0xffff0000, true,
					new TextColorPickListener(this)).show();
		} else {
			fontPreviewText.setTextColor(colorId);
		}

	}

	@Override
	public void onBackgroundPicked(int colorId) {
		// In the background list, #f2f1f0 opens the color picker and #123123 means no background,
		// which is fully transparent.
		// Every background change resets the opacity bar to fully opaque, 255.
		opacitySeekBar.setProgress(255);
		// The picker's listener gets this activity, so it can update the text background once a
		// colour is chosen.
		if (Color.parseColor("#f2f1f0") == colorId) {
			new yuku.ambilwarna.AmbilWarnaDialog(this,
					0xffff0000, true,
					new BackgroundColorPickListener(this)).show();

		} else if (Color.parseColor("#123123") == colorId) {
			textBackgroundColor = 0x00000000;
			fontPreviewText.setBackgroundColor((int) textBackgroundColor);
		} else {
			textBackgroundColor = colorId;
			fontPreviewText.setBackgroundColor(textBackgroundColor);
		}
	}

	/**
	 * Paths relative to the assets folder, the form that Typeface.createFromAsset takes.
	 */
	String[] fontPaths = { "fonts/fontstyle01.ttf", "fonts/fontstyle02.otf",
			"fonts/fontstyle03.TTF", "fonts/fontstyle04.otf",
			"fonts/fontstyle05.ttf", "fonts/fontstyle06.otf",
			"fonts/fontstyle07.TTF", "fonts/fontstyle08.ttf",
			"fonts/fontstyle11.otf", "fonts/fontstyle12.ttf",
			"fonts/fontstyle13.ttf", "fonts/fontstyle14.otf",
			"fonts/fontstyle15.ttf", "fonts/fontstyle16.ttf",
			"fonts/fontstyle17.ttf", "fonts/fontstyle18.otf",
			"fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf",
			"fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf",
			"fonts/fontstyle24.ttf", "fonts/fontstyle25.otf",
			"fonts/fontstyle26.ttf", "fonts/fontstyle27.ttf",
			"fonts/fontstyle28.ttf", "fonts/fontstyle29.otf",
			"fonts/fontstyle30.otf", "fonts/fontstyle31.ttf",
			"fonts/fontstyle32.ttf", "fonts/fontstyle33.otf",
			"fonts/fontstyle34.otf", "fonts/fontstyle35.ttf",
			"fonts/fontstyle36.ttf", "fonts/fontstyle37.ttf",
			"fonts/fontstyle38.ttf", "fonts/fontstyle39.ttf",
			"fonts/fontstyle33.otf", "fonts/fontstyle31.ttf" };


	/**
	 * The selected object's string form is used as an asset path for the typeface.
	 */
	@Override
	public void onFontSelected(Object object) {
		Typeface typeface = Typeface.createFromAsset(
				getAssets(), object.toString());
		fontPreviewText.setTypeface(typeface);

	}

	/**
	 * A new full-screen dialog and adapter are created on every call, and dialogAdView is pointed
	 * at this dialog's banner. The lifecycle methods therefore pause, resume and destroy only the
	 * latest dialog's banner.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.xmlabc23);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// defines and Loads the dialog's Ad Banner Here
		if (AppState.isOnline(getApplicationContext())) {
			// The dialog has its own banner with the same id as the main one, and it follows the
			// same online-load, offline-collapse rule as in onCreate.
			dialogAdView = (AdView) stickerDialog
					.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequest);
		} else {
			dialogAdView = (AdView) stickerDialog
					.findViewById(R.id.mainLayout1);
			dialogAdView.getLayoutParams().height = 0;
		}

		stickerGrid = stickerDialog.findViewById(R.id.Strc_Grid_views);
		// The grid starts on the full StickerCatalog.stickers list, with this activity receiving
		// taps through onStickerSelected. Each category tab has its own listener.
		stickerAdapter = new StickerAdapter(this,
				R.layout.loadxasdc1, StickerCatalog.stickers,
				this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiTab = stickerDialog.findViewById(R.id.Str_emojis);
		swapsTab = stickerDialog.findViewById(R.id.Str_swaps);
		lovelyTab = stickerDialog.findViewById(R.id.Str_lovely);
		emotionsTab = stickerDialog.findViewById(R.id.Str_emotions);
		hungryTab = stickerDialog.findViewById(R.id.Str_hungry);
		flowersTab = stickerDialog.findViewById(R.id.Str_flowers);
		humanBodyPartsTab = stickerDialog
				.findViewById(R.id.Str_humanbody_parts);
		textImagesTab = stickerDialog.findViewById(R.id.Str_text_imgs);
		vectorsTab = stickerDialog.findViewById(R.id.Str_vectores);
		flagsTab = stickerDialog.findViewById(R.id.Str_flages);
		moreTab = stickerDialog.findViewById(R.id.Str_mores);
		emojiTab.setOnClickListener(new CategoryAClickListener(this));
		swapsTab.setOnClickListener(new CategoryBClickListener(this));
		lovelyTab.setOnClickListener(new CategoryCClickListener(this));
		emotionsTab.setOnClickListener(new CategoryDClickListener(this));
		hungryTab.setOnClickListener(new CategoryEClickListener(this));
		flowersTab.setOnClickListener(new CategoryFClickListener(this));
		humanBodyPartsTab.setOnClickListener(new CategoryGClickListener(this));
		textImagesTab.setOnClickListener(new CategoryHClickListener(this));
		vectorsTab.setOnClickListener(new CategoryJClickListener(this));
		flagsTab.setOnClickListener(new CategoryKClickListener(this));
		moreTab.setOnClickListener(new CategoryLClickListener(this));
		stickerDialog.show();

	}

	/**
	 * Outline colour as an ARGB int; -1 means opaque white until a colour is picked.
	 */
	int selectedBorderIndex = -1;

	/**
	 * Builds the file path by joining the external storage root, the save_name string and the
	 * current time in milliseconds plus ".png". The string resource must therefore supply its own
	 * path separators.
	 */
	final String saveImage() {
		String fullPath = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name)
				+ System.currentTimeMillis()
				+ ".png";
		File photo = new File(fullPath);

		// Creates any missing folders so that opening the stream does not fail on a new device.
		photo.getParentFile().mkdirs();
		try {
			OutputStream outputStream = new FileOutputStream(photo);

			// currentBitmap is not set anywhere in this class, so callers must assign it before
			// calling saveImage.
			Bitmap currentBitmapss = cropTransparentEdges(currentBitmap);
			// PNG is lossless, so the quality value 90 does not change the output.
			currentBitmapss.compress(Bitmap.CompressFormat.PNG, 90,
					outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Returns null on failure and the full path on success, so callers can tell the two
			// apart.
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return fullPath;
	}

	Bitmap currentBitmap;


	/**
	 * Scans every pixel column by column and keeps the smallest and largest x and y of any pixel
	 * that is not fully transparent.
	 */
	private Bitmap cropTransparentEdges(Bitmap b) {
		int left = b.getWidth();
		int right = 0;
		int top = b.getHeight();
		int bottom = 0;
		for (int x = 0; x < b.getWidth(); x++) {
			for (int y = 0; y < b.getHeight(); y++) {
				if (b.getPixel(x, y) != Color.TRANSPARENT) {
					if (top > y) {
						top = y;
					}
					if (bottom < y) {
						bottom = y;
					}
					if (left > x) {
						left = x;
					}
					if (right < x) {
						right = x;
					}
				}
			}
		}
		// The size is the distance between the extreme pixels. A single opaque column or row, or
		// an image with no opaque pixels, gives 0 or less and returns the input unchanged.
		int width = right - left;
		int height = bottom - top;
		if (width > 0 && height > 0) {
			return Bitmap.createBitmap(b, left, top, width, height);
		} else {
			return b;
		}
	}

	/**
	 * Hands the bitmap to a background task so the activity passes itself twice: as context and as
	 * the owner that receives the result.
	 */
	private void saveBitmapAsync(Bitmap bitmap) throws FileNotFoundException {
		SaveStickerImageTask saveBitmapTask = new SaveStickerImageTask(this, this,
				bitmap);
		saveBitmapTask.execute();
	}

	/**
	 * Renders the sticker layer at its current on-screen size, so the saved image is as wide and
	 * tall as that view, a square at screen width.
	 */
	private Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(photoStickerView.getWidth(),
				photoStickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		photoStickerView.draw(canvas);
		return bitmap;
	}

	/**
	 * The dialog is shown before its views are looked up. This works because setContentView has
	 * already inflated the layout.
	 */
	private void showFontDialog() {
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout allStylesLayout = (RelativeLayout) fontDialog
				.findViewById(R.id.Bottom_font_all_style_rel);
		// The style panel gets a fixed share of the screen height: 1920 / 2.2 is about 872.7,
		// which is cut to 872 px.
		allStylesLayout.getLayoutParams().height = (int) (Xartuedw.screenHeight / 2.2);

		fontKeyboardButton = (ImageView) fontDialog
				.findViewById(R.id.Font_keyboard);
		fontStyleButton = (ImageView) fontDialog.findViewById(R.id.Font_style);
		fontColorButton = (ImageView) fontDialog.findViewById(R.id.Font_color);
		fontBackColorButton = (ImageView) fontDialog
				.findViewById(R.id.FOnt_backs_color);
		boldButton = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
		doneButton = (ImageView) fontDialog.findViewById(R.id.Font_dones);
		fontPreviewText = (Cady1) fontDialog
				.findViewById(R.id.Text_show_in_editions);
		fontStylesGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
		fontColorsGrid = (GridView) fontDialog
				.findViewById(R.id.Font_color_grids);
		backgroundColorsGrid = (GridView) fontDialog
				.findViewById(R.id.Font_color_backgrounds);
		backColorsLayout = (LinearLayout) fontDialog
				.findViewById(R.id.Font_Back_colors);
		opacitySeekBar = ((SeekBar) fontDialog
				.findViewById(R.id.Font_Back_opocitys));
		// Gravity value 17 is Gravity.CENTER, so the preview text is centred both ways.
		fontPreviewText.setGravity(17);
		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));

		doneButton.setOnClickListener(new ConfirmTextClickListener(this));
		fontBackColorButton
				.setOnClickListener(new TabShowMClickListener(this));
		boldButton.setOnClickListener(new TextAlignClickListener(this));
		fontColorButton.setOnClickListener(new TabShowNClickListener(this));
		fontStyleButton.setOnClickListener(new TabShowLClickListener(this));
		// Each toolbar button has its own listener object holding this activity. After wiring, the
		// soft keyboard is forced open for typing.
		fontKeyboardButton
				.setOnClickListener(new KeyboardToggleClickListener2(this));
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	/**
	 * Hides the keyboard using the given view's window token, so the view must be attached to a
	 * window.
	 */
	public static void hideKeyboard(Context ctx, View editText) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * A view that has not been measured is measured and laid out at the origin before drawing.
	 * Otherwise it is drawn at its current size and keeps its current position.
	 */
	public static Bitmap getViewBitmap(View v) {
		Bitmap bitmap;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}

	ImageView nameBar;
	/**
	 * Placeholder only; onCreate replaces it with the display width before any slot is sized.
	 */
	int photoSize = 400;
	int maxBlur = 5;
	/**
	 * Default shape mask, used by request 101 until onStyleChanged records another shape.
	 */
	int borderDrawableRes = R.drawable.whitenone;
	private int defaultProgress = 2;

	/**
	 * The dialog shows AppState.sourceBitmap in a touch image view inside a square as wide as the
	 * screen. Save and rotate are handled by listeners that hold this activity.
	 */
	@SuppressLint("NewApi")
	public void showCropDialog(Bitmap b) {
		cropDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// A transparent window background lets the full-screen dialog show only its own layout.
		cropDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.imagedialogs);
		cropLayout = cropDialog.findViewById(R.id.Cropdialrelasch);
		cropImageView = cropDialog.findViewById(R.id.Cropdialtouchimgs);
		display = getWindowManager().getDefaultDisplay();
		displaySize = new Point();
		display.getSize(displaySize);
		screenWidth = displaySize.x;
		screenHeight = displaySize.y;

		cropLayout.getLayoutParams().width = Xartuedw.screenWidth / 1;
		cropLayout.getLayoutParams().height = Xartuedw.screenWidth / 1;
		cropImageView.setImageBitmap(AppState.sourceBitmap);
		Button cropButton = (Button) cropDialog
				.findViewById(R.id.Cropdialsavbtns);
		cropButton.setOnClickListener(new CropSaveClickListener(this));
		Button rotateButton = (Button) cropDialog.findViewById(R.id.Cropdialrotte);
		rotateButton.setOnClickListener(new CropRotateClickListener(this));
		cropDialog.show();

	}

	/**
	 * Banner ads must be paused, resumed and destroyed with the activity; both banners are
	 * null-checked because either may never have been created.
	 */
	@Override
	public void onPause() {
		if (topAdView != null) {
			topAdView.pause();
		}
		if (dialogAdView != null) {
			dialogAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (topAdView != null) {
			topAdView.resume();
		}
		if (dialogAdView != null) {
			dialogAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (topAdView != null) {
			topAdView.destroy();
		}
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		super.onDestroy();
	}
}
