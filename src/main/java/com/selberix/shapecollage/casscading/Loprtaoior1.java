/*
 * Shows a chosen photo over a blurred copy of itself, cuts it to a chosen shape with a coloured
 * outline, and lets the user add stickers and text before saving. onCreate reads
 * AppState.sourceBitmap, blurs it into blurredView and shows it in photoView. The selection
 * callbacks onItemSelected and onStyleChanged redraw maskView through applyShapeMask and
 * createOutline, and they share outlineColor, shapeResId and CollageResources.previewBitmap.
 * onClick opens one bottom panel at a time, the sticker and font dialogs, a filter screen or an
 * image picker, and the last two report back in onActivityResult. Saving draws the sticker view
 * into a bitmap and passes it to SaveImageTask, while the ad views follow the pause, resume and
 * destroy lifecycle.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.selberix.shapecollage.AppState;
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

import yuku.ambilwarna.AmbilWarnaDialog;

public class Loprtaoior1 extends Activity implements OnClickListener, ItemSelectionListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener
{
	static final String TAG = Loprtaoior1.class.getSimpleName();
	private Loprtaoiop1 photoView;
	/**
	 * Sticker-category buttons. They are looked up again inside every new sticker dialog, so they
	 * always point at the dialog built most recently.
	 */
	private ImageView emojisButton,  swapsButton, lovelyButton, emotionsButton, hungryButton, flowersButton, humanBodyButton, textImagesButton,vectorsButton,flagsButton,moreButton;
	/**
	 * Bottom panels. onClick keeps at most one of them visible, and doBackClick closes whichever
	 * is showing before it lets the activity go back.
	 */
	private View textureLayer, stickerLayer, cameraLayer;
	private InterstitialAd interstitialAd;
	private AdView bannerAd,dialogBannerAd;
	private SeekBar blurSeekBar;
	/**
	 * screenWidth is replaced in onCreate by the display width. outlineColor stays white until a
	 * colour is picked, and createOutline uses it for every outline.
	 */
	private int screenWidth = 400, outlineColor = Color.WHITE;
	/**
	 * Drawable resource that applyShapeMask uses as the cut-out shape. onStyleChanged replaces it.
	 */
	int shapeResId = R.drawable.whitenone;
	/**
	 * Blur radius used when filling the shape mask. It starts at 25, the same value the blur seek
	 * bar starts at in onCreate.
	 */
	int blurprogress = 25;
	ImageView blurredView,maskView;
	/**
	 * Blurred copy of the source shown behind the photo. It is rebuilt whenever a new photo is
	 * picked.
	 */
	Bitmap blurredBitmap;
	private Point screenSize;
	/**
	 * saveImage crops this bitmap and writes it, so it has to be set before saveImage runs.
	 */
	Bitmap canvasBitmap;
	String textContent;
	@Override
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegmm);
		// 0 means the text has no background colour. onBackgroundPicked sets it again later.
		textBackgroundColor=0;
		// While this flag is true, a cancelled result in onActivityResult finishes the activity.
		// The filter and picker paths clear it before they launch their screens.
		CollageResources.isHidden=true;
		// Kept so that case 101 of onActivityResult can load the filtered image at screen size.
		screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
		// The interstitial is created and a load starts at once, so that showAd can later find a
		// loaded ad.
		interstitialAd = new InterstitialAd(Loprtaoior1.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadAd();
		// When online, a request is loaded into the banner. When offline, its height is set to 0
		// so it takes no space. Any exception from the ad setup is swallowed so that the rest of
		// onCreate still runs.
		try {
			if (AppState.isOnline(getApplicationContext())) {
				bannerAd = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true)
						.build();
				bannerAd.loadAd(adRequest);

			} else {
				bannerAd = (AdView) findViewById(R.id.mainLayout1);
				bannerAd.getLayoutParams().height = 0;
			}

		}catch (Exception e){

		}
		// Starts unlocked so stickers can be edited. Saving locks it and onRestart unlocks it
		// again.
		stickerView=(StickerView) findViewById(R.id.photostickerview);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		textureLayer = findViewById(R.id.baacktextueincluer);
		stickerLayer = findViewById(R.id.stickerinclude);
		cameraLayer = findViewById(R.id.cameraincluder);
		// All three panels start hidden. onClick opens them on demand.
		textureLayer.setVisibility(View.GONE);
		stickerLayer.setVisibility(View.GONE);
		cameraLayer.setVisibility(View.GONE);
		blurredView = (ImageView) findViewById(R.id.photocadnumberaa);
		photoView = (Loprtaoiop1) findViewById(R.id.photocadnumberag);
		maskView = (ImageView) findViewById(R.id.phtocadrelasd);
		// Fixed radius 25 for the background blur, independent of blurprogress.
		blurredBitmap=blurBitmap(AppState.sourceBitmap,25f);
		photoView.setOnTouchListener(new com.selberix.shapecollage.casscading.NoTouchListener(this));
		photoView.setOnTouchListener(new com.selberix.shapecollage.casscading.NoOpTouchListener());
		blurredView.setImageBitmap(blurredBitmap);
		photoView.setImageBitmap(AppState.sourceBitmap);
		// Until a shape is picked, the colour row outlines the picture itself.
		CollageResources.previewBitmap = AppState.sourceBitmap;
		// The display width is used for both sides of the square views. For example, a
		// 1080-pixel-wide screen makes blurredView and stickerView 1080 by 1080.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		blurredView.getLayoutParams().width = screenWidth;
		blurredView.getLayoutParams().height = screenWidth;
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;
		// Starts at 25 to match blurprogress.
		blurSeekBar=(SeekBar) findViewById(R.id.sekkbarblurphotos);
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new com.selberix.shapecollage.casscading.ImageRotateSeekBarListener(this));
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
		// The third argument registers this activity for selection callbacks. 20 is passed to the
		// row builders, which do not use it.
		PanelAnimator.addColorItems(this, (LinearLayout)findViewById(R.id.seconfdremalinyeras), this, 20);
		// The frame row is built the same way as the colour row above, with this activity as the
		// listener.
		PanelAnimator.addFrameItems(this, (LinearLayout)findViewById(R.id.linouterfrmas), this, 20);
	}
	/**
	 * Display.getSize is missing on old platform levels. The resulting NoSuchMethodError is
	 * caught, and the deprecated getWidth and getHeight are used instead.
	 */
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display)
	{
		Point displaySize = new Point();
		try
		{
			display.getSize(displaySize);
		}
		catch (NoSuchMethodError e)
		{
			displaySize.x = display.getWidth();
			displaySize.y = display.getHeight();
		}
		return displaySize;
	}
	/**
	 * Makes a new BlurHelper for each call and returns its result. The activity is passed as the
	 * context.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius)
	{
		BlurHelper bHelp = new BlurHelper();
		Bitmap finalbitmap = bHelp.blur(this, bitmap, radius);
		return finalbitmap;
	}
	/**
	 * Dispatches on the clicked view's id. The texture and shape buttons act as toggles: a second
	 * tap hides their panel, and opening one hides the other two.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v)
	{
		if (v.getId() == R.id.textureclick)
		{
			if (textureLayer.getVisibility() == View.VISIBLE)
			{
				textureLayer.setVisibility(View.GONE);
			}
			else
			{
				textureLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bt_to_up));
				stickerLayer.setVisibility(View.GONE);
				cameraLayer.setVisibility(View.GONE);
				textureLayer.setVisibility(View.VISIBLE);
			}
		}
		else if (v.getId() == R.id.stickerclick)
		{
			// The sticker button never shows stickerLayer itself. It hides the other panels and
			// opens the full-screen sticker dialog.
			if (stickerLayer.getVisibility() == View.VISIBLE)
			{
				stickerLayer.setVisibility(View.GONE);
			}
			else
			{
				textureLayer.setVisibility(View.GONE);
				cameraLayer.setVisibility(View.GONE);
				showStickerDialog();
			}
		}
		else if(v.getId()==R.id.textvireviewtocher){
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			cameraLayer.setVisibility(View.GONE);
			showFontDialog();
		}
		else if(v.getId()==R.id.savepathclick){
			try {
				stickerView.setLocked(true);
				if (captureStickerView()!=null){
					try
					{
						saveInBackground(captureStickerView());
					}
					catch (FileNotFoundException e)
					{
						e.printStackTrace();
					}
				}else{
					// The surrounding catch also absorbs any exception thrown by the capture, so a
					// failed save only shows this toast or does nothing.
					Toast.makeText(this,"Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
				}
			}catch (Exception e){

			}
		}
		else if(v.getId()==R.id.filterclick){
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			cameraLayer.setVisibility(View.GONE);
			// The current outputPath goes to the filter screen with request code 101. isHidden is
			// cleared first so that cancelling the filter does not finish this activity.
			Intent i=new Intent(Loprtaoior1.this, Cadbe1.class);
			i.putExtra("inputpath", outputPath);
			CollageResources.isHidden=false;
			startActivityForResult(i, 101);
		}
		else if (v.getId() == R.id.shapecalick) {
			if (cameraLayer.getVisibility() == View.VISIBLE)
			{
				cameraLayer.setVisibility(View.GONE);
			}
			else
			{
				textureLayer.setVisibility(View.GONE);
				stickerLayer.setVisibility(View.GONE);
				cameraLayer.setVisibility(View.VISIBLE);
				cameraLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bt_to_up));
			}
		}
		else if (v.getId() == R.id.cameraclick) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			cameraLayer.setVisibility(View.GONE);
			CollageResources.isHidden=false;
			// The picker is offered only when external storage is mounted. The result comes back
			// with request code 300.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Intent cameraintent = new Intent();
				cameraintent.setType("image/*");
				cameraintent.setAction(Intent.ACTION_PICK);
				com.selberix.shapecollage.AppState.isPicking=true;
				startActivityForResult(Intent.createChooser(cameraintent,
						"Select Image From"), 300);
			}
		}
	}
	@Override
	public void onBackPressed() {
		doBackClick();
	}
	public void onClickBack(View v)
	{		
		doBackClick();
	}
	/**
	 * Closes the first visible panel, checked in the order texture, sticker, shape. Only when none
	 * is showing does the normal back handling run.
	 */
	private void doBackClick() {
		if (textureLayer.isShown()) {
			textureLayer.setVisibility(View.GONE);
		} else if (stickerLayer.isShown()) {
			stickerLayer.setVisibility(View.GONE);
		} else if (cameraLayer.isShown()) {         
			cameraLayer.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Only the outline is redrawn, around previewBitmap. That bitmap is the plain photo until a
	 * shape is applied and the masked result afterwards, so a colour change never re-masks the
	 * photo.
	 */
	@Override
	public void onItemSelected(int color) {
		outlineColor = color;
		maskView.setImageBitmap(createOutline(CollageResources.previewBitmap, outlineColor));
	}

	/**
	 * Re-masks using a freshly blurred source at radius blurprogress. Each call blurs again, so
	 * the cost grows with the size of the source.
	 */
	@Override
	public void onStyleChanged(int resId) {
		shapeResId = resId;
		applyShapeMask(maskView, shapeResId, blurBitmap(AppState.sourceBitmap, blurprogress));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// resultCode 0 is RESULT_CANCELED. The switch still runs after finish().
		if(resultCode== 0 && CollageResources.isHidden){
			CollageResources.isHidden=false;
			finish();
		}
		switch (requestCode) {
			case 101:
				try
				{
					// A cancelled filter can return null data. The catch below then prints the
					// error and leaves the current image in place.
					Bundle mBun = data.getExtras();
					String path = mBun.getString("savepath");
					if (path != null)
					{
						// The returned path becomes the new outputPath, so the next filter pass
						// starts from the filtered image.
						outputPath = path;
						CollageResources.thumbnailBitmap = com.selberix.shapecollage.BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, outputPath);
						photoView.setImageBitmap(CollageResources.thumbnailBitmap);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			case 300:
				// The new image replaces AppState.sourceBitmap, and the blurred background and
				// shape mask are rebuilt from it. Nothing happens unless a photo was already
				// loaded.
				if (resultCode == RESULT_OK && data != null) {
					if (AppState.sourceBitmap != null) {
						String filePath = getPathFromUri(data.getData());
						// A bounds-only decode reads the image's width and height without
						// allocating pixels.
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(filePath, options);
						int reqWidth = com.selberix.shapecollage.AppState.maxWidth;
						int reqHeight = com.selberix.shapecollage.AppState.maxHeight;
						// Large images are loaded at half the app limits. For example, a 3000 by
						// 2000 photo is requested at AppState.maxWidth / 2 by maxHeight / 2, while
						// an 800 by 600 photo uses the full limits.
						if (options.outWidth > 1000 || options.outHeight > 1000) {
							reqWidth = com.selberix.shapecollage.AppState.maxWidth / 2;
							reqHeight = com.selberix.shapecollage.AppState.maxHeight / 2;
						}
						Bitmap picked = com.selberix.shapecollage.BitmapLoader.loadBitmap(
								this, reqWidth, reqHeight, true, null, filePath);
						// A picture that cannot be read keeps the current one.
						if (picked == null)
							break;
						com.selberix.shapecollage.AppState.sourceBitmap = picked;
						photoView.setImageBitmap(com.selberix.shapecollage.AppState.sourceBitmap);
						// The background uses the fixed radius 25, while the mask fill below uses
						// blurprogress, matching onCreate and onStyleChanged.
						blurredBitmap = blurBitmap(com.selberix.shapecollage.AppState.sourceBitmap, 25f);
						blurredView.setImageBitmap(blurredBitmap);
						applyShapeMask(maskView, shapeResId, blurBitmap(com.selberix.shapecollage.AppState.sourceBitmap, blurprogress));
					}
				}
				break;
			default:
				break;
		}
	}
	private String getPathFromUri(Uri uri)
	{
		// When the resolver returns no cursor, an empty one or one without the DATA column (which
		// some providers lack), the raw URI path is used.
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null)
		{
			return uri.getPath();
		}
		else
		{
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			// moveToFirst is false for an empty cursor, and idx is -1 when the column is missing.
			// Either case falls back to the URI path.
			String path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
			cursor.close();
			return path;
		}
	}
	/**
	 * The output takes the shape drawable's size. The source is scaled to that size in CROP mode,
	 * so the shape is fully covered before masking.
	 */
	@SuppressLint("NewApi")
	public void applyShapeMask(ImageView imageView, int shapeId, Bitmap resourceBitmap)
    {
        Bitmap shapeBitmap = BitmapFactory.decodeResource(getResources(), shapeId);

        Bitmap resultBitmap = Bitmap.createBitmap(shapeBitmap.getWidth(), shapeBitmap.getHeight(), Config.ARGB_8888);
        Bitmap mutableBitmap = BitmapScaler.createScaledBitmap(resourceBitmap, shapeBitmap.getWidth(), shapeBitmap.getHeight(), ScaleMode.CROP);
        resultBitmap.setHasAlpha(true);

        Canvas mCanvas = new Canvas(resultBitmap);

        Paint paint = new Paint();
        paint.setStrokeWidth(10f);

        // With DST_ATOP, the photo already on the canvas is kept only where the shape is opaque.
        // The result's alpha follows the shape, which cuts the photo to the shape.
        paint.setXfermode(new PorterDuffXfermode(Mode.DST_ATOP));
        mCanvas.drawBitmap(mutableBitmap, 0, 0, null);
        mCanvas.drawBitmap(shapeBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(Mode.CLEAR));

        Paint mbpaint = new Paint();
        mbpaint.setColor(Color.WHITE);
        mbpaint.setStrokeWidth(10);
        mbpaint.setDither(true);
        mbpaint.setStyle(Paint.Style.STROKE);
        mbpaint.setStrokeJoin(Paint.Join.ROUND);
        mbpaint.setStrokeCap(Paint.Cap.ROUND);
        mbpaint.setPathEffect(new PathEffect());
        mbpaint.setAntiAlias(true);
        Canvas c = new Canvas(resultBitmap);
        c.drawBitmap(resultBitmap, 0, 0, mbpaint);

        // The outlined copy is displayed, but the plain masked bitmap is stored in previewBitmap.
        // That way a later colour change adds a single new outline instead of stacking one on the
        // old one.
        imageView.setImageBitmap(createOutline(resultBitmap, outlineColor));
        CollageResources.previewBitmap = resultBitmap;
    }

	/**
	 * Builds a coloured halo around the opaque parts of src and draws src on top, so only the halo
	 * outside its edges stays visible. extractAlpha with a radius-8 blur filter returns a blurred
	 * alpha mask and its offset in offsetXY. That offset can be negative because the blur spreads
	 * past the bitmap. The mask is drawn in mColor at that offset, and any part outside the
	 * src-sized canvas is clipped.
	 */
	public Bitmap createOutline(Bitmap src, int mColor) {

		int mRadius = 8;
		int mSampling = 8;

		int width = src.getWidth();
		int height = src.getHeight();

		int radius = mRadius;
		Bitmap extractedAlpha = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(extractedAlpha);
		// Clears the new bitmap to transparent, so only the halo and src end up in the result.
		tempCanvas.drawColor(0, Mode.CLEAR);

		Paint erase = new Paint();
		erase.setStyle(Style.STROKE);
		erase.setStrokeWidth(mSampling);
		erase.setColor(mColor);

		erase.setMaskFilter(new BlurMaskFilter(radius, Blur.NORMAL));

		int[] offsetXY = new int[2];

		Bitmap bmAlpha = src.extractAlpha(erase, offsetXY);
		Paint alphaPaint = new Paint();

		alphaPaint.setStyle(Style.STROKE);

		alphaPaint.setStrokeWidth(mSampling);
		alphaPaint.setColor(mColor);

		tempCanvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], alphaPaint);

		// The halo bitmap is no longer needed once it is drawn. src is not recycled, because the
		// caller still uses it.
		bmAlpha.recycle();
		tempCanvas.drawBitmap(src, 0, 0, null);

		return extractedAlpha;
	}
	/**
	 * Shows the interstitial only if it has finished loading. Otherwise it starts a new load, so a
	 * later call can show one.
	 */
	final void showAd()
	{
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			loadAd();
		}
	}
	/**
	 * No request is made while an ad is already loaded, so a loaded ad is never replaced.
	 * interstitialAd must exist, which onCreate ensures before the first call.
	 */
	final void loadAd()
	{
		if (!interstitialAd.isLoaded())
		{
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}
	/**
	 * Undoes the lock set during saving, so stickers can be edited again after returning to this
	 * screen.
	 */
	@Override
	protected void onRestart()
	{
		super.onRestart();
		if (stickerView != null)
		{
			stickerView.setLocked(false);
		}

	}
	/**
	 * The int is used as a drawable resource id and wrapped in a TextImageSticker. The dialog is
	 * closed afterwards; stickerDialog exists by then because showStickerDialog creates it before
	 * its adapter can call back.
	 */
	@Override
	public void onStickerSelected(int color)
	{
		Drawable drawable = getApplicationContext().getDrawable(color);
		stickerView.addSticker(new TextImageSticker(drawable));

		if (stickerDialog.isShowing())
		{
			stickerDialog.dismiss();
		}
	}
	/**
	 * A value equal to the colour parsed from "#123123" is treated as a request for the custom
	 * colour picker, not as a colour. Any other value is applied to the text directly.
	 */
	@Override
	public void onTextColorPicked(int alignment) {
		if (Color.parseColor("#123123") == alignment) {
			AmbilWarnaDialog cp = new AmbilWarnaDialog(Loprtaoior1.this, -65536 , true,
					new TextColorPickerListener(this));
			cp.show();
		} else
			textView.setTextColor(alignment);
	}
	/**
	 * Opacity is reset to 255 first, so every new background starts fully opaque. "#f2f1f0" opens
	 * the picker. "#123123" clears the background to 0, and any other colour is stored and
	 * applied.
	 */
	@Override
	public void onBackgroundPicked(int backgroundcolor) {
		fontOpacitySeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == backgroundcolor) {
			AmbilWarnaDialog cp = new AmbilWarnaDialog(Loprtaoior1.this, -65536 , true,
					new BackgroundColorPickerListener(this));
			cp.show();
		}else if (Color.parseColor("#123123") == backgroundcolor) {
			textBackgroundColor = 0;
			textView.setBackgroundColor(0);
		} else {
			textBackgroundColor = backgroundcolor;
			textView.setBackgroundColor(backgroundcolor);
		}
	}

	/**
	 * The argument's string form is used as an asset path, for example "fonts/fontstyle01.ttf".
	 * createFromAsset throws if no asset has that name.
	 */
	@Override
	public void onFontSelected(Object obj) {
		Typeface typeface = Typeface.createFromAsset(getAssets(), obj.toString());
		textView.setTypeface(typeface);
	}
	/**
	 * Static path of the latest filtered image. It is sent to the filter screen as "inputpath" and
	 * replaced by its "savepath" result, and because it is static it outlives any single instance.
	 */
	public static String outputPath;
	StickerView stickerView;
	StickerAdapter stickerAdapter;
	private GridView stickerGrid;
	private Dialog stickerDialog;
	/**
	 * Builds a new full-screen dialog on every call, with the same online or offline banner rule
	 * as onCreate. dialogBannerAd is overwritten each time, so the lifecycle methods only pause,
	 * resume or destroy the latest one. Each category button gets a listener holding this
	 * activity.
	 */
	private void showStickerDialog()
	{
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.xmlabc23);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		if (AppState.isOnline(getApplicationContext())) {
			dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true)
					.build();
			dialogBannerAd.loadAd(adRequest);

		} else {
			dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			dialogBannerAd.getLayoutParams().height = 0;
		}
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.Strc_Grid_views);
		// The adapter receives this activity as its selection listener, which leads to
		// onStickerSelected.
		stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1, StickerCatalog.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojisButton=(ImageView) stickerDialog.findViewById(R.id.Str_emojis);
		swapsButton = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
		lovelyButton = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);
		emotionsButton = (ImageView) stickerDialog.findViewById(R.id.Str_emotions);
		hungryButton = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
		flowersButton = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
		humanBodyButton = (ImageView) stickerDialog.findViewById(R.id.Str_humanbody_parts);
		textImagesButton = (ImageView) stickerDialog.findViewById(R.id.Str_text_imgs);
		vectorsButton = (ImageView) stickerDialog.findViewById(R.id.Str_vectores);
		flagsButton = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
		moreButton = (ImageView) stickerDialog.findViewById(R.id.Str_mores);
		//-------------------------Sticker choser button listener--------------------------------------------
		emojisButton.setOnClickListener(new com.selberix.shapecollage.casscading.FirstStickersClickListener(this));
		swapsButton.setOnClickListener(new com.selberix.shapecollage.casscading.SecondStickersClickListener(this));
		lovelyButton.setOnClickListener(new com.selberix.shapecollage.casscading.ThirdStickersClickListener(this));
		emotionsButton.setOnClickListener(new com.selberix.shapecollage.casscading.FourthStickersClickListener(this));
		hungryButton.setOnClickListener(new com.selberix.shapecollage.casscading.FifthStickersClickListener(this));
		flowersButton.setOnClickListener(new com.selberix.shapecollage.casscading.SixthStickersClickListener(this));
		humanBodyButton.setOnClickListener(new com.selberix.shapecollage.casscading.SeventhStickersClickListener(this));
		textImagesButton.setOnClickListener(new com.selberix.shapecollage.casscading.EighthStickersClickListener(this));
		vectorsButton.setOnClickListener(new com.selberix.shapecollage.casscading.NinthStickersClickListener(this));
		flagsButton.setOnClickListener(new com.selberix.shapecollage.casscading.TenthStickersClickListener(this));
		moreButton.setOnClickListener(new com.selberix.shapecollage.casscading.EleventhStickersClickListener(this));
		stickerDialog.show();
	}
	/**
	 * Builds the file name from the external storage root, the save_name string and the current
	 * time in milliseconds, for example root + save_name + "1700000000000.png". The parent folders
	 * are created first. The method returns null if the file cannot be opened or written, and
	 * otherwise returns the path.
	 */
	final String saveImage() {
		String path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name) + System.currentTimeMillis() + ".png";
		File imageFile = new File(path);
		imageFile.getParentFile().mkdirs();
		try {
			OutputStream fout = new FileOutputStream(path);
			Bitmap blendBitmap_crop = cropToContent(canvasBitmap);
			// PNG is lossless, so the quality value 90 has no effect on the output.
			blendBitmap_crop.compress(CompressFormat.PNG, 90, fout);
			fout.flush();
			fout.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return path;
	}
	/**
	 * Scans every pixel and records the smallest and largest column and row whose value is not 0.
	 * The bitmap is then cut to lastX - firstX by lastY - firstY. If no pixel is set, firstX stays
	 * at the width and lastX at 0, so the width is negative. That case, like content one column or
	 * row wide, returns the bitmap unchanged.
	 */
	private Bitmap cropToContent(Bitmap bitmap) {
		int firstX = bitmap.getWidth();
		int firstY = bitmap.getHeight();
		int lastX = 0, lastY = 0;
		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = 0; j < bitmap.getHeight(); j++) {
				if (bitmap.getPixel(i, j) != 0) {
					if (firstY > j)
						firstY = j;
					if (lastY < j)
						lastY = j;
					if (firstX > i)
						firstX = i;
					if (lastX < i)
						lastX = i;
				}
			}
		}
		int newWidth = lastX - firstX;
		int newHeight = lastY - firstY;
		if (newWidth > 0 && newHeight > 0) {
			bitmap = Bitmap.createBitmap(bitmap, firstX, firstY, newWidth, newHeight);
		}
		return bitmap;
	}
	/**
	 * Hands the bitmap to SaveImageTask and starts it, so the write happens off this method's
	 * thread. onClick catches the declared exception.
	 */
	private void saveInBackground(Bitmap bitmap) throws FileNotFoundException {
		SaveImageTask task = new SaveImageTask(this, this, bitmap);
		task.execute();
	}
    /**
     * Draws the sticker view, with everything it holds, at its current laid-out size. createBitmap
     * throws if that size is 0, and the catch in onClick absorbs that.
     */
    private Bitmap captureStickerView(){
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),stickerView.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }
	Dialog fontDialog;
	/**
	 * Asset paths under fonts/ with mixed extension case. Asset lookup is case sensitive, so each
	 * name must match its file exactly.
	 */
	String[] fontPaths = {"fonts/fontstyle01.ttf", "fonts/fontstyle02.otf", "fonts/fontstyle03.TTF",
			"fonts/fontstyle04.otf", "fonts/fontstyle05.ttf", "fonts/fontstyle06.otf", "fonts/fontstyle07.TTF", "fonts/fontstyle08.ttf",
			"fonts/fontstyle11.otf", "fonts/fontstyle12.ttf", "fonts/fontstyle13.ttf", "fonts/fontstyle14.otf", "fonts/fontstyle15.ttf",
			"fonts/fontstyle16.ttf", "fonts/fontstyle17.ttf", "fonts/fontstyle18.otf", "fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf", "fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf",
			"fonts/fontstyle24.ttf", "fonts/fontstyle25.otf", "fonts/fontstyle26.ttf", "fonts/fontstyle27.ttf", "fonts/fontstyle28.ttf",
			"fonts/fontstyle29.otf", "fonts/fontstyle30.otf", "fonts/fontstyle31.ttf", "fonts/fontstyle32.ttf", "fonts/fontstyle33.otf",
			"fonts/fontstyle34.otf", "fonts/fontstyle35.ttf", "fonts/fontstyle36.ttf", "fonts/fontstyle37.ttf", "fonts/fontstyle38.ttf", "fonts/fontstyle39.ttf","fonts/fontstyle33.otf","fonts/fontstyle31.ttf"};
	ImageView fontKeyboardButton, fontStyleButton, fontColorButton, fontBackColorButton, doneButton, boldButton;
	Cady1  textView;
	GridView fontStylesGrid, fontBackgroundsGrid, fontColorsGrid;
	LinearLayout fontBackColorsLayout;
	int scale=1;
	BackgroundColorAdapter colorListener;
	FontStyleAdapter fontListener;
	FontColorAdapter textListener;
	private SeekBar fontOpacitySeekBar;
	int textBackgroundColor;
	/**
	 * A new font dialog is built each time, and its bottom panel is sized to the screen height
	 * divided by 2.2. For example, a height of 1920 gives 872 pixels. All tab and seek bar
	 * listeners receive this activity, and the soft keyboard is forced open so typing can start at
	 * once.
	 */
	private void showFontDialog()
	{
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout bottomrelative=(RelativeLayout) fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
		bottomrelative.getLayoutParams().height=(int) (Xartuedw.screenHeight/2.2);
		fontKeyboardButton=(ImageView) fontDialog.findViewById(R.id.Font_keyboard);
		fontStyleButton=(ImageView) fontDialog.findViewById(R.id.Font_style);
		fontColorButton=(ImageView) fontDialog.findViewById(R.id.Font_color);
		fontBackColorButton=(ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
		boldButton=(ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
		doneButton=(ImageView) fontDialog.findViewById(R.id.Font_dones);
		textView=(Cady1) fontDialog.findViewById(R.id.Text_show_in_editions);
		fontStylesGrid=(GridView) fontDialog.findViewById(R.id.Font_styles);
		fontColorsGrid=(GridView) fontDialog.findViewById(R.id.Font_color_grids);
		fontBackgroundsGrid=(GridView) fontDialog.findViewById(R.id.Font_color_backgrounds);
		fontBackColorsLayout=(LinearLayout) fontDialog.findViewById(R.id.Font_Back_colors);
		fontOpacitySeekBar=(SeekBar) fontDialog.findViewById(R.id.Font_Back_opocitys);
		textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
		fontOpacitySeekBar.setOnSeekBarChangeListener(new com.selberix.shapecollage.casscading.BackgroundAlphaSeekBarListener(this));
		doneButton.setOnClickListener(new  ApplyTextClickListener(this));
		fontBackColorButton.setOnClickListener(new com.selberix.shapecollage.casscading.ShapeTabClickListener(this));
		boldButton.setOnClickListener(new com.selberix.shapecollage.casscading.AlignmentToggleClickListener(this));
		fontColorButton.setOnClickListener(new com.selberix.shapecollage.casscading.GridTabClickListener(this));
		fontStyleButton.setOnClickListener( new com.selberix.shapecollage.casscading.ImageTabClickListener(this));
		fontKeyboardButton.setOnClickListener( new com.selberix.shapecollage.casscading.KeyboardToggleClickListener(this));
		final InputMethodManager keyboard=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		 keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	/**
	 * Hides the soft keyboard using v's window token, so v has to be attached to a window.
	 */
	public static void hideKeyboard(Context context,View v) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	/**
	 * A view with no measured height is measured, laid out at the origin and drawn at its measured
	 * size. A view that is already measured is drawn at its current width and height after being
	 * laid out at its own bounds.
	 */
	public static Bitmap viewToBitmap(View view)
	{
		Bitmap returnedBitmap=null;
		if (view.getMeasuredHeight() <= 0 ) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		}else{

			returnedBitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}
		return returnedBitmap;
	}

	/**
	 * Both banners are checked for null because the dialog banner exists only after the sticker
	 * dialog has been opened. onResume and onDestroy follow the same rule.
	 */
	@Override
	public void onPause() {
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
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		if (dialogBannerAd != null) {
			dialogBannerAd.destroy();
		}
		super.onDestroy();
	}

}
