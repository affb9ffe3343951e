/*
 * Shows a square background photo, blurred at first, under an editable sticker canvas of the same
 * size. Stickers come from a category grid dialog, from a gallery picture, or from a text dialog,
 * and the finished canvas can be saved as a PNG. AppState.sourceBitmap holds the unblurred
 * background. editBitmap is the blurred copy on screen. CollageResources.isHidden decides whether
 * a cancelled activity result closes the screen. Clicks route through onClick. The colour, font
 * and sticker callbacks use views that exist only after the matching dialog has been built, so
 * those dialogs must be opened first.
 */
package com.selberix.shapecollage.casscading;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images.ImageColumns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.BitmapLoader;
import com.selberix.shapecollage.Cady1;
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
 * Implements the picker callback interfaces so the adapters and panel builders can pass their
 * picks straight back to this activity.
 */
public class Loprtaoiou1 extends Activity implements OnClickListener,
		ItemSelectionListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {
	/**
	 * Filled in onCreate from the default display. It sizes plain-colour backgrounds and bounds
	 * the thumbnail load for request 101.
	 */
	private Point screenSize;
	/**
	 * onClick keeps these three panels mutually exclusive: opening one hides the other two, and
	 * clicking the button of the open one closes it.
	 */
	private View shapePanel, textPanel, stickerPanel;
	/**
	 * Written by onItemSelected whenever a plain background colour is picked.
	 */
	private int backgroundColor = Color.WHITE;
	StickerView stickerView;
	/**
	 * editBitmap is the blurred background shown in photoView. snapshot is the bitmap that
	 * saveImage trims and writes.
	 */
	Bitmap snapshot,editBitmap;
	private GridView stickerGrid;
	private Dialog stickerDialog;
	static final String TAG = Loprtaoiou1.class.getSimpleName();
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	/**
	 * The value 400 lasts only until onCreate replaces it with the screen width.
	 */
	private int canvasSize = 400;
	private AdView dialogBannerAd;
	private ImageView emojiTab, swapsTab, lovelyTab, emotionsTab, hungryTab,
			flowersTab, bodyPartsTab, textImagesTab, vectorsTab, flagsTab,
			moreTab;

	ImageView photoView;
	int scaleFactor = 1;
	/**
	 * Paths are relative to the app's assets, in the form Typeface.createFromAsset accepts.
	 */
	String[] fontPaths = { "fonts/fontstyle01.ttf", "fonts/fontstyle02.otf", "fonts/fontstyle03.TTF", "fonts/fontstyle04.otf",
			"fonts/fontstyle05.ttf", "fonts/fontstyle06.otf", "fonts/fontstyle07.TTF", "fonts/fontstyle08.ttf",
			"fonts/fontstyle11.otf", "fonts/fontstyle12.ttf", "fonts/fontstyle13.ttf", "fonts/fontstyle14.otf",
			"fonts/fontstyle15.ttf", "fonts/fontstyle16.ttf", "fonts/fontstyle17.ttf", "fonts/fontstyle18.otf",
			"fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf", "fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf",
			"fonts/fontstyle24.ttf", "fonts/fontstyle25.otf", "fonts/fontstyle26.ttf", "fonts/fontstyle27.ttf",
			"fonts/fontstyle28.ttf", "fonts/fontstyle29.otf", "fonts/fontstyle30.otf", "fonts/fontstyle31.ttf",
			"fonts/fontstyle32.ttf", "fonts/fontstyle33.otf", "fonts/fontstyle34.otf", "fonts/fontstyle35.ttf",
			"fonts/fontstyle36.ttf", "fonts/fontstyle37.ttf", "fonts/fontstyle38.ttf", "fonts/fontstyle39.ttf",
			"fonts/fontstyle33.otf", "fonts/fontstyle31.ttf" };
	private SeekBar blurSeekBar;
	/**
	 * Starts at 25 to match the initial blur. It drops to 0 when a plain colour or a resource
	 * image replaces the background, because those are shown unblurred.
	 */
	int blurRadius = 25;
	String lastPath;

	private SeekBar opacitySeekBar;


	StickerAdapter stickerGridAdapter;
	FontStyleAdapter fontAdapter;
	FontColorAdapter colorAdapter;
	BackgroundColorAdapter backColorAdapter;

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(com.selberix.shapecollage.R.layout.extracollaegrr);
		// A value of 0 means the text has no background colour. onBackgroundPicked resets it to 0
		// for its clearing entry.
		textBackColor = 0;
		// While this flag is true, a cancelled activity result finishes the screen. Both gallery
		// picks set it to false before launching the chooser, so backing out of a pick keeps the
		// editor open.
		CollageResources.isHidden= true;
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		// The interstitial is created and loaded up front, so showInterstitialAd can usually
		// display it without waiting. StickerAdCloseListener receives its ad events.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this
				.getString(com.selberix.shapecollage.R.string.ad_unit_id));
		interstitialAd.setAdListener(new StickerAdCloseListener(this));
		loadInterstitialAd();

		// When online the banner gets a child-directed request. When offline its height is set to
		// 0 so it takes no space. Any exception is swallowed so a banner problem cannot abort
		// onCreate.
		try {
			if (AppState.isOnline(getApplicationContext())) {
				bannerAd = (AdView) findViewById(com.selberix.shapecollage.R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				bannerAd.loadAd(adRequest);
			} else {
				bannerAd = (AdView) findViewById(com.selberix.shapecollage.R.id.mainLayout1);
				bannerAd.getLayoutParams().height = 0;
			}

		} catch (Exception e) {
		}

		stickerView = (StickerView) findViewById(com.selberix.shapecollage.R.id.photostickerview);
		// The canvas starts white and unlocked. The save path locks it and onRestart unlocks it
		// again.
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textPanel = findViewById(com.selberix.shapecollage.R.id.baacktextueincluer);
		stickerPanel = findViewById(com.selberix.shapecollage.R.id.stickerinclude);
		shapePanel = findViewById(com.selberix.shapecollage.R.id.cameraincluder);

		// All panels start hidden, so onClick's visibility checks begin from a known state.
		textPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		shapePanel.setVisibility(View.GONE);
		
		photoView = (ImageView) findViewById(com.selberix.shapecollage.R.id.photocadnumberaa);
		// AppState.sourceBitmap must already be set by the caller. It is blurred at radius 25, the
		// same value the seek bar is set to below.
		editBitmap = blurBitmap(AppState.sourceBitmap, 25f);
		photoView.setImageBitmap(editBitmap);
		// Both views become squares as wide as the screen, for example 1080 by 1080 on a
		// 1080-pixel-wide display, so stickers line up with the photo beneath them.
		Display display2 = getWindowManager().getDefaultDisplay();
				Point size2 = new Point();
				display2.getSize(size2);
				int btmw = size2.x;
				canvasSize = btmw;
				photoView.getLayoutParams().width = btmw;
				photoView.getLayoutParams().height = btmw;		
				
				stickerView.getLayoutParams().width =btmw;
				stickerView.getLayoutParams().height = btmw;
				
		
		// The bar's starting progress of 25 matches the blur applied above.
		blurSeekBar = (SeekBar) findViewById(com.selberix.shapecollage.R.id.sekkbarblurphotos);
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new TransparencySeekBarListener(
				this));

		// Sticker events are handed to StickerEventListener3, which keeps a reference to this
		// activity.
		stickerView.setOnStickerOperationListener(new StickerEventListener3(
				this));
		LinearLayout backbtn = (LinearLayout)findViewById(com.selberix.shapecollage.R.id.seconfdremalinyeras);
		LinearLayout donebtn = (LinearLayout)findViewById(com.selberix.shapecollage.R.id.linouterfrmas);
		// Both containers get 20 items, with the activity passed as the context and as the
		// listener, so picks return to the callbacks of this class.
		PanelAnimator.addColorItems(this,	backbtn, this, 20);
		PanelAnimator.addBackgroundItems(this,	donebtn, this, 20);
		
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Each call makes a new BlurHelper and returns its result. Callers keep the unblurred original
	 * in AppState.sourceBitmap, so the blur can be redone at another radius.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius) {
		BlurHelper b = new BlurHelper();
		Bitmap outputBitmap = b.blur(Loprtaoiou1.this, bitmap, radius);
		return outputBitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		if (v.getId() == com.selberix.shapecollage.R.id.textureclick) {
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				// The bottom-up animation starts before the panel turns visible, so it slides in
				// rather than popping up.
				Animation bottomUp = AnimationUtils.loadAnimation(
						getApplicationContext(), com.selberix.shapecollage.R.anim.anim_bt_to_up);
				textPanel.startAnimation(bottomUp);
				stickerPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				
				textPanel.setVisibility(View.VISIBLE);
			}

		} else if (v.getId() == com.selberix.shapecollage.R.id.stickerclick) {
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				
				textPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.GONE);
				// Opening stickers does not show stickerPanel. A full-screen dialog is built
				// instead.
				showStickerDialog();
			}

		} else if (v.getId() == com.selberix.shapecollage.R.id.textvireviewtocher) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			// A new font dialog is built on every click, which also replaces the textPreview and
			// opacitySeekBar references.
			showFontDialog();
		} else if (v.getId() == com.selberix.shapecollage.R.id.savepathclick) {
			try {
				// The canvas stays locked from the capture until onRestart unlocks it. A failed
				// capture or save is caught silently, so the user sees nothing.
				stickerView.setLocked(true);
				Bitmap snapshot1 = captureStickerView();
				if (snapshot1 != null) {
					saveInBackground(captureStickerView());

				} else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {

			}
		} else if (v.getId() == com.selberix.shapecollage.R.id.filterclick) {
			// Clearing the flag keeps a cancelled pick from finishing the activity in
			// onActivityResult.
			CollageResources.isHidden= false;
			// The chooser opens only when external storage is mounted. Either way, all panels are
			// closed afterwards.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent i = new Intent();
				i.setType("image/*");
				i.setAction(Intent.ACTION_PICK);
				AppState.isPicking = true;
				// Request code 600 makes the picked image a new sticker, while the camera button
				// below uses 300 to replace the background.
				startActivityForResult(
						Intent.createChooser(i, "Select Image From"),
						600);
			}
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			
			
		} else if (v.getId() == com.selberix.shapecollage.R.id.shapecalick) {
			if (shapePanel.getVisibility() == View.VISIBLE) {
				shapePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				shapePanel.setVisibility(View.VISIBLE);

				Animation bottomUp = AnimationUtils.loadAnimation(
						getApplicationContext(), com.selberix.shapecollage.R.anim.anim_bt_to_up);
				shapePanel.startAnimation(bottomUp);
			}
		} else if (v.getId() == com.selberix.shapecollage.R.id.cameraclick) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			shapePanel.setVisibility(View.GONE);
			CollageResources.isHidden= false;
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent i = new Intent();
				i.setType("image/*");
				i.setAction(Intent.ACTION_PICK);
				AppState.isPicking = true;
				startActivityForResult(
						Intent.createChooser(i, "Select Image From"),
						300);
			}

		}

	}

	@Override
	public void onBackPressed() {
		// Back closes one open panel at a time, checked in the order text, sticker, shape. It
		// leaves the activity only when none of them is showing.
		hideOpenPanel();
	}
     public void onClickBack(View v)
     {
    	 hideOpenPanel();
     }
	private void hideOpenPanel() {
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (shapePanel.isShown()) {
			shapePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onItemSelected(int color) {
		// The new background is a screen-sized bitmap filled with the colour. It is shown
		// unblurred, so the blur state and seek bar drop to 0.
		backgroundColor = color;
		AppState.sourceBitmap = Bitmap.createBitmap(screenSize.x,
				 screenSize.y, Bitmap.Config.ARGB_8888);
		AppState.sourceBitmap.eraseColor(color);
		photoView.setImageBitmap(AppState.sourceBitmap);
		blurRadius = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	public void onStyleChanged(int bitmapId) {

		// The chosen drawable resource becomes the unblurred background. Because it is decoded at
		// its own size, it can differ from the square canvas.
		AppState.sourceBitmap = BitmapFactory.decodeResource(getResources(),
				bitmapId);
		photoView.setImageBitmap(AppState.sourceBitmap);
		blurRadius = 0;
		blurSeekBar.setProgress(0);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Finishing does not return early: the switch below still runs for the same request code.
		if (resultCode == RESULT_CANCELED
				&& CollageResources.isHidden == true) {
			CollageResources.isHidden= false;
			finish();
		}
		switch (requestCode) {
		
		// Request 101 expects a "savepath" extra and loads that file, bounded by the screen size,
		// as the shared thumbnail. A null intent or missing extras throws and is only logged.
		case 101:
			try {
				String path = data.getExtras().getString("savepath");
				if (path != null) {
					savedPath = path;
					CollageResources.thumbnailBitmap = (BitmapLoader.loadBitmap(
							this, screenSize.x,
							screenSize.y, true, null, savedPath));
				}
			} catch (Exception e) {

				e.printStackTrace();
			}

			break;

		// Request 300 replaces the background, but only when a background already exists.
		case 300:
			if (resultCode == RESULT_OK) {
				if (data != null)
					if (AppState.sourceBitmap != null) {

						String path = getPathFromUri(data.getData());
						// With inJustDecodeBounds set, only the picture's dimensions are read and
						// no pixels are decoded.
						BitmapFactory.Options bmOptions = new BitmapFactory.Options();
						bmOptions.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(path, bmOptions);
						int canvasWidth = AppState.maxWidth;
						int canvasHeight = AppState.maxHeight;

						// A picture wider or taller than 1000 pixels is loaded within half the
						// maximum bounds. For example, with maximums of 1080 by 1920, a 3000 by
						// 2000 photo is loaded to fit 540 by 960.
						if (bmOptions.outWidth > 1000
								|| bmOptions.outHeight > 1000) {
							canvasWidth = (int) (AppState.maxWidth / 2);
							canvasHeight = (int) (AppState.maxHeight / 2);
						}

						Bitmap picked = BitmapLoader.loadBitmap(this,
								canvasWidth, canvasHeight, true, null, path);
						// A picture that cannot be read keeps the current background.
						if (picked == null)
							break;
						AppState.sourceBitmap = picked;
						// The new background is shown blurred at a fixed radius of 25, matching
						// the seek bar position set in onCreate; the unblurred copy stays in
						// AppState.sourceBitmap.
						editBitmap = blurBitmap(AppState.sourceBitmap, 25f);
						photoView.setImageBitmap(editBitmap);
					}
			}
			break;
			
			
		// Request 500 wraps the bitmap already cached in CollageResources.cachedBitmapTwo as a new
		// sticker. Failures are only logged.
		case 500:
			try {
				Drawable drawable = new BitmapDrawable(getResources(),
						CollageResources.cachedBitmapTwo);
				TextImageSticker tSticker = new TextImageSticker(drawable);
				stickerView.addSticker(tSticker);
			} catch (Exception e) {

				e.printStackTrace();
			}
			break;
		// Select photo from gallery.
		case 600:
			if (resultCode == RESULT_OK) {

				if (data != null) {
					// The same bounds check and halving as request 300 limit the size of the
					// sticker picture.
					String path = getPathFromUri(data.getData());
					BitmapFactory.Options bmOptions = new BitmapFactory.Options();
					bmOptions.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, bmOptions);
					int canvasWidth = AppState.maxWidth;
					int canvasHeight = AppState.maxHeight;

					if (bmOptions.outWidth > 1000
							|| bmOptions.outHeight > 1000) {
						canvasWidth = (int) (AppState.maxWidth / 2);
						canvasHeight = (int) (AppState.maxHeight / 2);
					}

					CollageResources.maskBitmap = (BitmapLoader.loadBitmap(this,
							canvasWidth, canvasHeight, true, null, path));
					if (CollageResources.maskBitmap == null)
						break;
					// A 10-pixel white border is added. For example, a 500 by 400 picture becomes
					// a 520 by 420 sticker.
					CollageResources.maskBitmap = addPadding(CollageResources.maskBitmap, 10);
					Drawable drawable = new BitmapDrawable(getResources(),
							CollageResources.maskBitmap);
					TextImageSticker tSticker = new TextImageSticker(drawable);
					stickerView.addSticker(tSticker);
				}
			}
			break;
		}

	}

	/**
	 * Resolves a content Uri to a file path through the DATA column. When the query returns no
	 * cursor, the Uri's own path is used. The cursor is closed in finally even if reading throws.
	 */
	private String getPathFromUri(Uri data) {
		String filePath = "";
		ContentResolver contentResolver = this.getContentResolver();
		Cursor cursor = contentResolver.query(data, null, null, null, null);
		if (cursor == null) {
			filePath = data.getPath();
		} else {
			// An empty cursor or a missing DATA column leaves the path as an empty string.
			try {
				if (cursor.moveToFirst()) {
					int idx = cursor.getColumnIndex(ImageColumns.DATA);

					if (idx >= 0) {
						filePath = cursor.getString(idx);
					}
				}
			} finally {
				cursor.close();
			}
		}
		return filePath;
	}

	/**
	 * Allocates a bitmap 2 × padding larger in each dimension with the source's config, fills it
	 * white, and draws the source at (padding, padding), leaving an even frame.
	 */
	private Bitmap addPadding(Bitmap image, int padding) {
		Bitmap paddedImage = Bitmap.createBitmap(
				image.getWidth() + 2 * padding, image.getHeight() + 2 * padding,
				image.getConfig());
		Canvas canvas = new Canvas(paddedImage);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(image, padding, padding, null);
		return paddedImage;
	}

	/**
	 * Shows the interstitial only once it has loaded. Otherwise it asks for a load, so a later
	 * call can show it.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded, so a ready ad is not replaced.
	 */
	final void loadInterstitialAd() {
		if (!interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Undoes the lock set by the save click when the user returns to this screen.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

	@Override
	public void onStickerSelected(int color) {
		// The int received is used as a drawable resource id. stickerDialog must have been built
		// by showStickerDialog, which is the only path that sets the grid's listener.
		Drawable drawable = getApplicationContext().getDrawable(color);
		TextImageSticker tSticker = new TextImageSticker(drawable);
		stickerView.addSticker(tSticker);
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorPicked(int color) {

		// A colour equal to #123123 opens a colour picker that starts at red, and
		// TextColorPickerListener2 handles its result. Any other colour goes straight to the
		// preview. This relies on showFontDialog having set textPreview.
		if (Color.parseColor("#123123") == color) {
			yuku.ambilwarna.AmbilWarnaDialog dialog2 = new yuku.ambilwarna.AmbilWarnaDialog(
					Loprtaoiou1.this, Color.RED, true,
					new TextColorPickerListener2(this));
			dialog2.show();
		} else {
			textPreview.setTextColor(color);
		}

	}

	@Override
	public void onBackgroundPicked(int sticker) {
		// #f2f1f0 opens the background colour picker, #123123 clears the text background, and any
		// other value is applied directly as the background colour.
		// Each background change resets the opacity seek bar to fully opaque (255).
		opacitySeekBar.setProgress(255);
		if(Color.parseColor("#f2f1f0") == sticker)
		{
			yuku.ambilwarna.AmbilWarnaDialog dialog2 = new yuku.ambilwarna.AmbilWarnaDialog(
					Loprtaoiou1.this, Color.RED, true,
					new BackgroundColorPickerListener2(this));
			dialog2.show();
		}else if(Color.parseColor("#123123") == sticker)
		{
			textBackColor = 0;
			textPreview.setBackgroundColor(Color.TRANSPARENT);
		}else
		{
			textBackColor = sticker;
			textPreview.setBackgroundColor(sticker);
		}
	}

	@Override
	public void onFontSelected(Object object) {

		Typeface clocktower;
		// The received object's string form is treated as an asset path. A typeface is created on
		// every pick and applied to the preview.
		clocktower = Typeface.createFromAsset(getAssets(), object.toString());
		textPreview.setTypeface(clocktower);
	}
	/**
	 * Builds a new full-screen sticker dialog on every call and shows it last, after the banner,
	 * grid and tab listeners are wired. The banner follows the same online and offline rule as the
	 * main banner.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(com.selberix.shapecollage.R.layout.xmlabc23);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		if (AppState.isOnline(getApplicationContext())) {
			dialogBannerAd = (AdView) stickerDialog
					.findViewById(com.selberix.shapecollage.R.id.mainLayout1);
			AdRequest dialogAdRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build();
			dialogBannerAd.loadAd(dialogAdRequest);
		} else {
			dialogBannerAd = (AdView) stickerDialog
					.findViewById(com.selberix.shapecollage.R.id.mainLayout1);
			dialogBannerAd.getLayoutParams().height = 0;
		}

		stickerGrid = (GridView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Strc_Grid_views);
		// The grid lists StickerCatalog.stickers with this activity as listener, so a tap reaches
		// onStickerSelected, which adds the sticker and dismisses this dialog.
		stickerGridAdapter = new StickerAdapter(this, com.selberix.shapecollage.R.layout.loadxasdc1,
				StickerCatalog.stickers, this);
		stickerGrid.setAdapter(stickerGridAdapter);

		emojiTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_emojis);
		swapsTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_swaps);
		lovelyTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_lovely);
		emotionsTab = (ImageView) stickerDialog
				.findViewById(com.selberix.shapecollage.R.id.Str_emotions);
		hungryTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_hungry);
		flowersTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_flowers);
		bodyPartsTab = (ImageView) stickerDialog
				.findViewById(com.selberix.shapecollage.R.id.Str_humanbody_parts);
		textImagesTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_text_imgs);
		vectorsTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_vectores);
		flagsTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_flages);
		moreTab = (ImageView) stickerDialog.findViewById(com.selberix.shapecollage.R.id.Str_mores);
		
		// Each category tab gets its own listener object holding this activity.
		emojiTab.setOnClickListener(new StyleAClickListener(this));
		swapsTab.setOnClickListener(new StyleBClickListener(this));
		lovelyTab.setOnClickListener(new StyleCClickListener(this));
		emotionsTab.setOnClickListener(new StyleDClickListener(this));
		hungryTab.setOnClickListener(new ShapeCategoryEClickListener(this));
		flowersTab.setOnClickListener(new StyleFClickListener(this));
		bodyPartsTab.setOnClickListener(new StyleGClickListener(this));
		textImagesTab.setOnClickListener(new StyleHClickListener(this));
		vectorsTab.setOnClickListener(new StyleJClickListener(this));
		flagsTab.setOnClickListener(new StyleKClickListener(this));
		moreTab.setOnClickListener(new StyleLClickListener(this));

		stickerDialog.show();
	}

	/**
	 * The file name is the external storage root, then the save_name string, then the current time
	 * in milliseconds, then ".png". Missing parent folders are created first. The snapshot is
	 * trimmed before writing, and the method returns null if opening or writing the file fails.
	 */
	final String saveImage() {
		String fullPath = Environment.getExternalStorageDirectory().toString()
				+ getString(com.selberix.shapecollage.R.string.save_name)
				+ System.currentTimeMillis() + ".png";
		new File(fullPath).getParentFile().mkdirs();

		try {
			OutputStream outputStream = new FileOutputStream(fullPath);
			// PNG is lossless, so the quality argument of 90 has no effect on the output.
			trimBitmap(snapshot).compress(CompressFormat.PNG, 90,
					outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return fullPath;
	}

	/**
	 * Scans every pixel and keeps the bounding box of those that are not 0, which is fully
	 * transparent black. For example, if such pixels span x 10 to 20 and y 5 to 15, the crop
	 * starts at (10, 5) and is 10 by 10. If no pixel qualifies, or the box has zero width or
	 * height, the bitmap is returned uncropped.
	 */
	private Bitmap trimBitmap(Bitmap bmp) {
		int imgHeight = bmp.getHeight();
		int imgWidth = bmp.getWidth();
		int smallX = imgWidth, smallY = imgHeight, largeX = 0, largeY = 0;
		for (int y = 0; y < bmp.getHeight(); y++) {
			for (int x = 0; x < bmp.getWidth(); x++) {
				if (bmp.getPixel(x, y) != 0) {
					if (smallX > x)
						smallX = x;
					if (smallY > y)
						smallY = y;
					if (largeX < x)
						largeX = x;
					if (largeY < y)
						largeY = y;
				}
			}
		}
		imgHeight = largeY - smallY;
		imgWidth = largeX - smallX;
		if (imgWidth > 0 && imgHeight > 0) {
			Bitmap cropImg = Bitmap.createBitmap(bmp, smallX, smallY, imgWidth,
					imgHeight);
			bmp = cropImg;
		}
		return bmp;
	}

	/**
	 * Set by request 101 from the returned "savepath" extra.
	 */
	public static String savedPath;

	/**
	 * The activity is passed both as context and as owner to SaveImageTask2, which runs the save
	 * through AsyncTask-style execute.
	 */
	private void saveInBackground(Bitmap image) {
		new SaveImageTask2(this, this, image).execute();
	}


	/**
	 * Renders the canvas at its current on-screen size into a new ARGB_8888 bitmap. The view must
	 * already be laid out, because a zero width or height makes createBitmap throw.
	 */
	private Bitmap captureStickerView() {
		Bitmap img = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		stickerView.draw(new Canvas(img));
		return img;
	}
      
	/**
	 * These fields are reassigned every time showFontDialog runs and point at the newest dialog's
	 * views.
	 */
	Dialog fontDialog;
	// Text
	ImageView keyboardButton;
	ImageView styleButton;
	ImageView colorButton;
	ImageView backColorButton;
	ImageView boldButton;
	ImageView doneButton;
    Cady1 textPreview;
	GridView fontStyleGrid;
	GridView backgroundColorGrid;
	GridView colorGrid;
	LinearLayout backColorsLayout;
	/**
	 * Holds the text background colour, or 0 for none.
	 */
	int textBackColor;

	/**
	 * Builds a new full-screen text dialog on every call. Its bottom panel gets 1 / 2.2 of
	 * Xartuedw.screenHeight, so a 1920-pixel height gives 872 pixels. The soft keyboard is forced
	 * open when the dialog appears.
	 */
	private void showFontDialog() {
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(com.selberix.shapecollage.R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout rellt1 = (RelativeLayout)fontDialog.findViewById(com.selberix.shapecollage.R.id.Bottom_font_all_style_rel);
		rellt1.getLayoutParams().height =(int) (Xartuedw.screenHeight / 2.2) ;
		keyboardButton = (ImageView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_keyboard);
		styleButton = (ImageView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_style);
		colorButton = (ImageView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_color);
		backColorButton = (ImageView) fontDialog.findViewById(com.selberix.shapecollage.R.id.FOnt_backs_color);
		boldButton = (ImageView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_bolod_or_not);
		doneButton = (ImageView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_dones);
		textPreview = (Cady1) fontDialog.findViewById(com.selberix.shapecollage.R.id.Text_show_in_editions);
		fontStyleGrid = (GridView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_styles);
		colorGrid = (GridView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_color_grids);
		backgroundColorGrid = (GridView) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_color_backgrounds);
		backColorsLayout = (LinearLayout) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_Back_colors);
		opacitySeekBar = (SeekBar) fontDialog.findViewById(com.selberix.shapecollage.R.id.Font_Back_opocitys);
		
		textPreview.setGravity(Gravity.CENTER);
		// The colour, font and opacity callbacks all act on the textPreview and opacitySeekBar
		// found just above.
		opacitySeekBar
				.setOnSeekBarChangeListener(new TextBackgroundSeekBarListener(
						this));
		doneButton.setOnClickListener(new ApplyTextClickListener2(this));
		backColorButton.setOnClickListener(new ShowFirstLayoutClickListener(this));
		boldButton.setOnClickListener(new TextAlignClickListener2(this));
		colorButton.setOnClickListener(new ShowSecondLayoutClickListener(this));
		styleButton.setOnClickListener(new ShowThirdLayoutClickListener(this));
		
		keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		 imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}
	
	/**
	 * Closes the soft keyboard for the window that holds the given view.
	 */
	public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
	/**
	 * A view that has never been measured is measured and laid out at the origin before being
	 * drawn. A laid-out view is drawn at its current width and height.
	 */
	public static Bitmap viewToBitmap(View view) {
	    Bitmap bitmap;
	    if(view.getMeasuredHeight() <= 0) {
	        view.measure(WRAP_CONTENT, WRAP_CONTENT);
	        bitmap=Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),Bitmap.Config.ARGB_8888);
	        Canvas c=new Canvas(bitmap);
	        view.layout(0,0,view.getMeasuredWidth(), view.getMeasuredHeight());
	        view.draw(c);
	    } else {
	        bitmap=Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
	        Canvas c=new Canvas(bitmap);
	        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	        view.draw(c);
	    }
	    return bitmap;
	}
	
	
	@Override
	public void onPause() {
		// The dialog banner stays null until the sticker dialog has been opened at least once,
		// hence its separate null check.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		if (dialogBannerAd != null) {
			dialogBannerAd.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		// Banners resume only after super.onResume, the reverse of the pause order above.
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
		if (dialogBannerAd != null) {
			dialogBannerAd.resume();
		}
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
		// Both banners are destroyed before super.onDestroy. Either may be null if it was never
		// created.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if (dialogBannerAd != null) {
			dialogBannerAd.destroy();
		}
		super.onDestroy();
	}

	

}
