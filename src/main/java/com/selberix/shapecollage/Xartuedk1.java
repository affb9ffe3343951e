/*
 * Runs the collage editor screen. It loads a frame whose regions come from the ShapeCollageApp
 * bounds and polygon outlines, lets the user fill each region with a photo, and layers stickers,
 * text, freehand drawing and a background texture on a CollageView. When onValuesChanged reports a
 * region, its index is stored and the image picker opens; picker results return through
 * onActivityResult to background tasks. Photo placement goes through computeDrawRect, which also
 * sets the scaleX and scaleY factors that the outline-to-path loops then read. onClick shows the
 * tool panels and hideOverlays closes them one per back press, while banner and interstitial ads
 * follow the activity lifecycle.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.selberix.shapecollage.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the one listener for the collage view's taps and button clicks, frame picks, sticker
 * picks and the font and color choices of the text dialog, so all those callbacks share the fields
 * below.
 */
public class Xartuedk1 extends Activity implements View.OnClickListener, ValuesChangeListener, ItemSelectListener, FrameSelectListener2, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {

	public static String typeFlag = "t";
	/**
	 * Set by onItemSelected only for photo items; sticker taps never land here.
	 */
	ImageItem selectedSticker;
	/**
	 * Drawable resource id of the current frame, also used as the key for the shape bounds and
	 * outlines; 0 means onCreate loads no frame bitmap.
	 */
	int frameId;
	int textureId;
	private float density;
	private SeekBar brushSizeBar;
	private View styleOptions;
	private Point screenSize;
	private LinearLayout textDialog;
	private View textureOptions;
	private View stickerOptions;
	private View frameOptions;
	private EditText textInput;
	private TextSticker textSticker;
	private Dialog shapesDialog;
	private GridView shapeGrid;
	StickerAdapter shapeAdapter;
	private ImageView emojisIcon;
	private ImageView swapsIcon;
	private ImageView lovelyIcon;
	private ImageView emotionsIcon;
	private ImageView hungryIcon;
	private ImageView flowersIcon;
	private ImageView bodyPartsIcon;
	private ImageView textImagesIcon;
	private ImageView vectorsIcon;
	private ImageView flagsIcon;
	private ImageView moreIcon;
	private ShapeCollageApp layoutProvider;
	/**
	 * Factors from frame coordinates to screen pixels, written by computeDrawRect as a side
	 * effect; the path-building loops read them, so computeDrawRect must run before any outline is
	 * converted.
	 */
	private float scaleX;
	private float scaleY;
	private ArrayList photoList = new ArrayList();
	private LinearLayout categoryContainer;
	CollageView stickerView;
	public static int templateType = 0;
	Bitmap sourceBitmap;
	String tempPath;
	Bitmap frameBitmap;
	ProgressDialog progressDialog;
	LoadingDialog cachedImages;
	boolean isReady;
	int pendingSlot;
	private int screenHeight;
	private AdView topAdView;
	private AdView dialogAdView;
	int startIndex = 1;
	private String textValue;
	/**
	 * Touch position from the last onItemSelected; dropPhotoInRegion tests it against a region
	 * outline.
	 */
	private TouchPoint touchPoint;
	private InterstitialAd interstitialAd;
	boolean enabled = true;
	private LinearLayout textStyleOptions;
	/**
	 * One-based region index set in onValuesChanged; code reads index selectedRect - 1, so a value
	 * of 0 would index -1 and throw.
	 */
	private int selectedRect;
	/**
	 * Starts at 1 and rises by one per addShapeFromPath call, so it holds the number of placed
	 * photos plus one; the save button compares it with the frame's region count.
	 */
	private int nextRectIndex = 1;
	/**
	 * Created in onCreate from AppState.photoDir if absent; static, so every instance of this
	 * screen shares it.
	 */
	private static File saveDir;
	// when true, a picked resource replaces the frame instead of adding a sticker
	boolean pickingFrame = false;


	/**
	 * Swaps the photo item sticker for a new one loaded from path and placed in regionPath, but
	 * only if the last touch point lies inside that outline. The Region is built from the path
	 * clipped to its own integer bounds, so contains works in whole pixels. The region test does
	 * not depend on i and break ends the loop, so at most one replacement happens.
	 */
	void dropPhotoInRegion(String path, Path regionPath, Object sticker) {
		float[][] layout = layoutProvider.getShapeBounds(frameId);
		float initialX = layout[selectedRect - 1][0];
		float initialY = layout[selectedRect - 1][1];

		// A zero-size rectangle at the region's layout origin; computeDrawRect turns it into
		// screen coordinates, while the raw one is what the item stores.
		RectF drawRect = new RectF(initialX - 0, initialY - 0, initialX + 0, initialY + 0);

		Bitmap bitmap = BitmapLoader.loadBitmap(Xartuedk1.this, screenSize.x,
				screenSize.y, true, null, path);

		RectF rect = computeDrawRect(screenSize, drawRect);

		Region touchPath = new Region();
		RectF rectF = new RectF();
		regionPath.computeBounds(rectF, true);
		touchPath.setPath(regionPath, new Region((int) rectF.left, (int) rectF.top,
				(int) rectF.right, (int) rectF.bottom));

		for (int i = 0; i < layout.length; i++) {
			if (touchPath.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
				ImageItem b = new ImageItem(bitmap, getResources());
				b.setRect(drawRect);
				// The source is read before the old item leaves the list, falling back to the
				// collage view's lookup, and is set on the replacement only after it has been
				// placed.
				StickerSource source = ((ImageItem) sticker).getSource();
				if (source == null) {
					source = stickerView.getSource(sticker);
				}
				// remove old photo
				stickerView.getImages().remove(sticker);

				b.setImagePath(path);
				b.setSticker(false);
				b.setSelected(false);
				stickerView.addImage(b);
				stickerView.placeImage(getBaseContext(), rect, regionPath);
				if (source != null) {
					b.setSource(source);
				}

				break;
			}
		}

	}
	
	/**
	 * Fills the region picked in onValuesChanged with the image at imagePath. computeDrawRect runs
	 * before the outline loop because it sets scaleX and scaleY, which the loop uses to map
	 * outline points onto the frame on screen.
	 */
	void addShapeFromPath(String imagePath) {
		
		
		float[][] layout = layoutProvider.getShapeBounds(frameId);
		float[][][] points = ShapeCollageApp.getShapeOutlines(frameId);

		Path path = new Path();

		float initialX = layout[selectedRect - 1][0];
		float initialY = layout[selectedRect - 1][1];

		RectF drawRect = new RectF(initialX - 0, initialY - 0, initialX + 0,
				initialY + 0);

		Bitmap bitmap = BitmapLoader.loadBitmap(Xartuedk1.this, screenSize.x,
				screenSize.y, true, null, imagePath);

		RectF rect = computeDrawRect(screenSize, drawRect);

		// The flag is true only for the first vertex: it starts the path with moveTo and clears
		// itself, and each later vertex adds a lineTo. Example: vertex (100, 50) with scaleX 2,
		// scaleY 2.15 and frameRect at left 40, top 100 lands at (240, 207.5).
		boolean moveTo = true;

		// polygon of the selected region
		float[][] polyPoints = points[selectedRect - 1];


		for (int j = 0; j < polyPoints.length; j++) {
			if (moveTo) {

				// make path
				if (moveTo)
					moveTo = false;
				else
					moveTo = true;

				path.moveTo(polyPoints[j][0] * scaleX + stickerView.frameRect.left, polyPoints[j][1]
						* scaleY + stickerView.frameRect.top);
			} else {
				path.lineTo(polyPoints[j][0] * scaleX + stickerView.frameRect.left, polyPoints[j][1]
						* scaleY + stickerView.frameRect.top);
			}
		}


		ImageItem b = new ImageItem(bitmap, getResources());
		b.setRect(drawRect);
		
		b.setSticker(false);
		b.setImagePath(imagePath);
		b.setSelected(false);
		stickerView.addImage(b);
		stickerView.placeImage(getBaseContext(), rect, path);
		// The view gets the zero-based region index, and setPhotoCount receives the count before
		// the increment, so filling the third region passes 3 and leaves nextRectIndex at 4.
		stickerView.setRectIndex(selectedRect-1);
		stickerView.setPhotoCount(nextRectIndex++);
		nextRectIndex = nextRectIndex++;
	}

	/**
	 * Lays the existing photos out again on a new frame. Stickers are added back as they were.
	 * Photos beyond the frame's polygon count are dropped.
	 */
	final void applyFrameLayout(int frameId) {
		float[][] layout = layoutProvider.getShapeBounds(frameId);
		float[][][] points = ShapeCollageApp.getShapeOutlines(frameId);

		// A copy is taken before clearing because the loop adds items back to the live list while
		// it iterates.
		ArrayList copy = new ArrayList(stickerView.getImages());
		stickerView.clearImages();
		// operate on copy and push to canvas as we go
		int copyIndex = 0;

		// copyIndex counts only photos, so the n-th photo in list order goes to region n no matter
		// what lies between; a list of photo, sticker, photo puts the photos in regions 0 and 1.
		for (Object obj : copy) {
			if (obj instanceof ImageItem
					&& ((ImageItem) obj).isSticker() == false) {
				ImageItem d = (ImageItem) obj;
				if (copyIndex < points.length) {
					float initialX = layout[copyIndex][0];
					float initialY = layout[copyIndex][1];

					RectF drawRect = new RectF(initialX - 0, initialY - 0,
							initialX + 0, initialY + 0);
					// This call also refreshes scaleX and scaleY for the outline loop below.
					RectF rect = computeDrawRect(screenSize, drawRect);

					// create a new path here
					Path path = new Path();
					boolean moveTo = true;

					// polygon of the current region
					float[][] polyPoints = points[copyIndex];

					for (int j = 0; j < polyPoints.length; j++) {
						if (moveTo) {

							// make path
							if (moveTo)
								moveTo = false;
							else
								moveTo = true;

							path.moveTo(polyPoints[j][0] * scaleX + stickerView.frameRect.left,
									polyPoints[j][1] * scaleY + stickerView.frameRect.top);
						} else {
							path.lineTo(
									polyPoints[j][0] * scaleX + stickerView.frameRect.left,
									polyPoints[j][1] * scaleY + stickerView.frameRect.top);
						}
					}

					d.setRect(rect);
					d.setSelected(false);
					stickerView.addImage(d);
					stickerView.placeImage(getBaseContext(), rect, path);
					stickerView.setRectIndex(copyIndex);
					stickerView.invalidate();
					copyIndex++;
				}
			} else {
				// Stickers and any non-ImageItem objects go straight back into the list with no
				// new placeImage call.
				stickerView.getImages().add(obj);
			}
		}
	}

	/**
	 * Background color chosen for the text preview; starts fully transparent in onCreate and
	 * becomes Color.TRANSPARENT when the transparent choice is picked.
	 */
	int backgroundColor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fivecopyofxmlabc5);
		
		AppState.init();
		backgroundColor = 0x00000000;
		AppState.active = true;
		
		// The screen height is kept for sizing the font dialog's bottom panel.
		DisplayMetrics metrics = new DisplayMetrics();
		super.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		// The interstitial is created and a load requested here; loadInterstitial and
		// showInterstitialAd both need this object to exist.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new TextAdCloseListener(this));

		loadInterstitial();

		// Offline, the banner view stays but its height is set to 0 so it takes no space; any
		// exception from ad setup is caught, so the editor still opens.
		try {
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
		} catch (Exception e) {}

		layoutProvider = (ShapeCollageApp) getApplication();
		// The photo and temp folders are made up front; mkdirs also creates any missing parents.
		saveDir = new File(AppState.photoDir);
		
		if(!saveDir.exists()){
			saveDir.mkdirs();
		}
		
		File tempDir = new File(AppState.tempDir);

		if(!tempDir.exists()){
			tempDir.mkdirs();
		}

		frameOptions = findViewById(R.id.Image_style_options);
		frameId = 0;
		// Without a frame extra, frameId stays 0 and no frame bitmap is loaded; templateType is
		// static, so a value read here carries over to later instances.
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("frame")) {
			templateType = extras.getInt("type");
			frameId = extras.getInt("frame");
			
		}
		stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int color = prefs.getInt("color_1", 0xfff31919);
		stickerView.setDrawColor(color);
		brushSizeBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener2(this));
		textureOptions = findViewById(R.id.Text_texture_options);
		stickerOptions = findViewById(R.id.Sticker_on_set_photo);
		textStyleOptions = (LinearLayout) findViewById(R.id.Text_style_optins);
		categoryContainer = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);
		populateCategories();
		textureOptions.setVisibility(View.GONE);
		styleOptions = findViewById(R.id.Linyerstyle_foR_photo_settingd);
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		// screenSize must be known before stickerView.init and before any computeDrawRect call.
		screenSize = getScreenSize(display);
		// Decoded without density scaling, unlike the frame bitmap below.
		Bitmap add_img = loadBitmap(R.drawable.add_pics, false);
		if (frameId != 0) {
			// load the frame bitmap
			frameBitmap = loadBitmap(frameId, true);
			stickerView.setFrameBitmap(frameBitmap);
			stickerView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);
		setupTextInput();
		photoList.clear();
		textDialog = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
		textDialog.setVisibility(View.INVISIBLE);
		
		stickerView.init(frameId, add_img, screenSize);

		density = getResources().getDisplayMetrics().density;
		
		// A random background entry is picked; the R.drawable.color entry is replaced by a fixed
		// texture before masking.
		textureId = pickRandom(ShapeCollageApp.backgroundIds);
		if (textureId == R.drawable.color){
			textureId = R.drawable.border_textures02;
		}

		// The texture is cut to the collage bitmap's non-empty pixels and given a dark blurred
		// edge before it is set as the view's texture.
		stickerView.setTexture(addBlurShadow(maskWithDrawable(textureId)));
		stickerView.invalidate();
		

		LinearLayout layout1 = (LinearLayout) findViewById(R.id.Framestyle_linyerlayouts);
		FrameThumbnailBuilder.populateFrames(this, layout1, this, templateType);


		 // Online, a task starts with FrameData2.selectedImage; offline only a toast is shown.
		 try {
	        	if(AppState.isOnline(getApplicationContext())){
	        		new UrlFrameLoadTask(this).execute(new String[]{FrameData2.selectedImage});
	        	}
		        else{
		        	Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		        }
	        }catch(Exception e) {}

			
	}


	@Override
	public void onFrameSelected(int id){
		// Only when online: frameId is updated only when a different frame is picked, and the URL
		// used comes from FrameData2.selectedIndex, not id.
		if (AppState.isOnline(getApplicationContext())) {
			if (frameId != id) {
				frameId = id;
				new UrlBitmapLoadTask(this).execute(new String[]{FrameData2.imageUrls.get(FrameData2.selectedIndex)});
				
			}
			frameOptions.setVisibility(View.GONE); // hide the shelf after
			// selection
		} else{
			Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
		}
	}
	

	/**
	 * Returns a uniformly random element; an empty array makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] choices) {
		int chosen = new Random().nextInt(choices.length);
		return choices[chosen];
	}


	private void setupTextInput() {
		// The watcher gets a supplier rather than the view because textPreview is only assigned in
		// showFontDialog; the lambda reads the field at call time and so sees the latest dialog's
		// preview.
		textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));

		textInput.setOnFocusChangeListener(new EditorFocusLostListener(this));

	}

	/**
	 * Dismiss the soft keyboard, if it is visible.
	 */
	final void dismissKeyboard() {
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateCategories() {
		if (categoryContainer != null) {
			// Existing tiles are removed first, so repeated calls do not stack duplicates.
			categoryContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {

			RelativeLayout layout = (RelativeLayout) inflater.inflate(
					R.layout.xmlabc16, null);
			// Each tile's view id is its index in backgroundIds, one tile per entry, so the
			// clicked view's id identifies its entry.
			layout.setId(i);
			
			// set click listener here
			layout.setOnClickListener(new ShapeButtonClickListener2(this));
			ImageView image = (ImageView) layout
					.findViewById(R.id.Categroy_imgviews);
			image.setImageResource(ShapeCollageApp.backgroundIds[i]);
			categoryContainer.addView(layout);
			
			

		}

	}


	/**
	 * Returns the drawable stretched to the collage bitmap's size, with each pixel cleared where
	 * the collage pixel is exactly 0, that is fully transparent black; a transparent pixel with
	 * nonzero color bits stays filled. Two int arrays of width times height are allocated, so a
	 * 1000 by 1000 bitmap needs two arrays of 4 MB each.
	 */
	protected Bitmap maskWithDrawable(int id) {
		Bitmap tempBitmap = stickerView.getBitmap();

		int width = tempBitmap.getWidth();

		Rect effectiveRect = new Rect(0, 0, width, tempBitmap.getHeight());

		// The cast needs the resource to be a BitmapDrawable; any other drawable type throws
		// ClassCastException.
		BitmapDrawable dr = (BitmapDrawable) getResources().getDrawable(id);
		Bitmap bitmap = Bitmap.createBitmap(effectiveRect.width(),
				effectiveRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		dr.setBounds(effectiveRect);
		dr.draw(canvas);

		int wxh = effectiveRect.width() * effectiveRect.height();
		int[] dp1 = new int[wxh];
		int[] dp2 = new int[wxh];

		tempBitmap.getPixels(dp1, 0, effectiveRect.width(), 0, 0,
				effectiveRect.width(), effectiveRect.height());
		bitmap.getPixels(dp2, 0, effectiveRect.width(), 0, 0,
				effectiveRect.width(), effectiveRect.height());
		int dp1Length = dp1.length;
		for (int i = 0; i < dp1Length; i++) {
			if (dp1[i] == 0) { // make dp2 transparent where the frame is transparent
				dp2[i] = 0;
			}
		}

		bitmap.setPixels(dp2, 0, effectiveRect.width(), 0, 0,
				effectiveRect.width(), effectiveRect.height());
		return bitmap;
	}

	/**
	 * Same masking as maskWithDrawable but with one solid color: the result holds that color where
	 * the collage pixel is nonzero and is clear elsewhere.
	 */
	protected Bitmap maskWithColor(int color) {
		Bitmap tempBitmap = stickerView.getBitmap();

		int width = tempBitmap.getWidth();

		Rect effectiveRect = new Rect(0, 0, width, tempBitmap.getHeight());

		Bitmap bitmap = Bitmap.createBitmap(effectiveRect.width(),
				effectiveRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);
		int wxh = effectiveRect.width() * effectiveRect.height();
		int[] dp1 = new int[wxh];
		int[] dp2 = new int[wxh];

		tempBitmap.getPixels(dp1, 0, effectiveRect.width(), 0, 0,
				effectiveRect.width(), effectiveRect.height());
		bitmap.getPixels(dp2, 0, effectiveRect.width(), 0, 0,
				effectiveRect.width(), effectiveRect.height());
		int dp1Length = dp1.length;
		for (int i = 0; i < dp1Length; i++) {
			if (dp1[i] == 0) { // make dp2 transparent where the frame is transparent
				dp2[i] = 0;
			}
		}

		bitmap.setPixels(dp2, 0, effectiveRect.width(), 0, 0,
				effectiveRect.width(), effectiveRect.height());
		return bitmap;

	}

	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display disp) {
		Point ret = new Point();
		try {
			disp.getSize(ret);
		} catch (NoSuchMethodError e) {
			ret.x = disp.getWidth();
			ret.y = disp.getHeight();
		}

		return ret;
	}

	/**
	 * Prefers RGB_565, a 16-bit format without alpha; inPreferredConfig is a preference the
	 * decoder may not follow. scale decides whether density scaling applies, which the frame uses
	 * and the add-photo image does not.
	 */
	private Bitmap loadBitmap(int id, boolean scale) {

		BitmapFactory.Options bO = new BitmapFactory.Options();
		bO.inDither = true;
		bO.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale) {
			bO.inScaled = true;
		} else {
			bO.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), id, bO);
	}

	/**
	 * Chooses which preference the picker belongs to: true for color_2, the text color read by
	 * addTextSticker, false for color_1, the draw color set in onCreate.
	 */
	boolean useSecondColor;

	public void showColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (useSecondColor) {
			color = prefs.getInt("color_2", 0xfff31919);
		} else {
			color = prefs.getInt("color_1", 0xfff31919);
		}
		// The dialog starts from opaque red; ColorSavedListener is given the preferences.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000, true,new ColorSavedListener(this, prefs));
		dialog.show();
	}

	@Override
	public void onItemSelected(Object sticker, TouchPoint point, int index) {
		if (sticker == null)
			return;

		if (sticker instanceof ImageItem
				&& ((ImageItem) sticker).isSticker() == false) {
			selectedSticker = (ImageItem) sticker;
			touchPoint = point;
			final Dialog options = new Dialog(Xartuedk1.this);
			options.requestWindowFeature(Window.FEATURE_NO_TITLE);
			options.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			options.setContentView(R.layout.xmlabc20);
			// Back does not close this dialog; only its own rows can.
			options.setCancelable(false);
			options.show();
			LinearLayout changeEffect = (LinearLayout) options.findViewById(R.id.Effect_layouts);
			LinearLayout changePhoto = (LinearLayout) options.findViewById(R.id.Choose_another_photo);
			LinearLayout cancel = (LinearLayout) options.findViewById(R.id.Cansel_cansles);
			cancel.setOnClickListener(new CancelDialogListener2(this, options));
			LinearLayout removePhoto = (LinearLayout) options.findViewById(R.id.Layout_for_change_pics);
			removePhoto.setOnClickListener(new ProcessAndEditListener(this, options, sticker));
			
			
			changeEffect.setOnClickListener(new OpenEditorWithPathListener(this, options, sticker));
			changePhoto.setOnClickListener(new OpenGalleryListener(this, options));

		}
		else{
			final Dialog dialog = new Dialog(Xartuedk1.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
			dialog.setContentView(R.layout.xmlabc10);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setCanceledOnTouchOutside(false);
			
			
			Button btnYes = (Button) dialog.findViewById(R.id.yes_for_yes);
			Button btnCancel = (Button) dialog.findViewById(R.id.no_for_no);
			
			btnYes.setOnClickListener(new ApplyObjectClickListener(this, sticker, dialog));
			
			btnCancel.setOnClickListener(new CancelDialogListener2(this, dialog));
			dialog.show();
			
		}
		

		
	}

	/**
	 * Ubhais mirrors top to bottom by scaling y by -1, Aaadis mirrors left to right by scaling x
	 * by -1, and any other mode returns source itself. The flipped result is a new filtered
	 * bitmap; the input is not recycled.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipOption mode) {
		Matrix matrix = new Matrix();
		if (mode == FlipOption.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (mode == FlipOption.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	final Point getDisplaySize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Maps a rectangle from collage bitmap coordinates to screen coordinates and stores the
	 * factors in scaleX and scaleY. The usable area is the screen minus frameRect.left on both
	 * sides and frameRect.top above and below. Example: a 1080 by 1920 screen, frameRect left 40
	 * and top 100, and a 500 wide, 800 tall bitmap give canvasWidth 1000 and x_scale 2.0,
	 * canvasHeight 1720 and y_scale 2.15, so a left edge of 100 maps to 240.
	 */
	public RectF computeDrawRect(Point screenSize, RectF rect) {

		RectF customRect = new RectF();
		Bitmap bitmap = stickerView.getBitmap();
		float w = (float) screenSize.x;
		float h = (float) screenSize.y;
		// Mind the names: bW holds the bitmap height and bH the width, so x_scale divides by the
		// width and y_scale by the height.
		int bW = (int) (bitmap.getHeight() / 1);
		int bH = (int) (bitmap.getWidth() / 1);
		int canvasHeight = (int) (h - stickerView.frameRect.top * 2.0f);
		int canvasWidth = (int) (w - stickerView.frameRect.left * 2.0f);
		// calculate scale factors
		float x_scale = (float) canvasWidth / bH * 1.0f;
		float y_scale = (float) canvasHeight / bW * 1.0f;
		// apply x y scaling factor
		scaleX = x_scale;
		scaleY = y_scale;
		customRect.set(rect.left * x_scale + stickerView.frameRect.left, rect.top
				* y_scale + stickerView.frameRect.top, rect.right * x_scale
				+ stickerView.frameRect.right, rect.bottom * y_scale + stickerView.frameRect.bottom);

		return customRect;
	}


	@Override
	public void onValuesChanged(int id, int selectedRect) {
		this.selectedRect = selectedRect;
		textDialog.setVisibility(View.GONE);
		styleOptions.setVisibility(View.GONE);
		stickerView.setFreHandDrawMode(false);
		openImagePicker();
	}

	private void openImagePicker() {
		Intent galleryIntent = new Intent(this, Cadu1.class);
		startActivityForResult(galleryIntent,
				100);
	}

	@Override
	public void onStickerSelected(int resource) {
		if (pickingFrame)
			stickerView.replaceSticker(resource);
		else {
			Bitmap add_bitmap = BitmapFactory.decodeResource(getResources(),
					resource);
			ImageItem add = new ImageItem(add_bitmap, getResources());
			stickerView.addImage(add);
			add.setSelected(false);
			add.setSticker(true);
			int[] coords = new int[] { stickerView.getBitmap()
					.getWidth(), stickerView.getBitmap().getHeight() };
			stickerView.placeSticker(this, true, coords);
			if (shapesDialog.isShowing()) {
				shapesDialog.dismiss();
			}
		}
		stickerView.invalidate();
	}

	@Override
	public void onBackPressed() {
		hideOverlays();
	}

	public void onClickBack(View v) {
		hideOverlays();
	}

	
	/**
	 * Builds a text sticker from the input field, with the saved text color color_2 and a size of
	 * 35 dp in pixels, and places it near the screen centre. Example: density 2 on a 1080 by 1920
	 * screen gives textSize 70 and a rectangle from (400, 910) to (640, 960). Empty text only
	 * shows a toast.
	 */
	public void addTextSticker() {

		stickerView.setFreHandDrawMode(false);

		String text = textInput.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text",
					Toast.LENGTH_SHORT).show();
		} else { // place near the centre of the screen
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;
			Resources mResources = getResources();

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int textColor = prefs.getInt("color_2", 0xfff31919);
			int textSize = (int) (35 * density);

			textSticker = new TextSticker(text, textValue, textSize, textColor,
					toHexColor(textColor), mResources, getBaseContext());
			textSticker.setSelected(true);
			textSticker.setSticker(true);
			stickerView.addImage(textSticker);
			stickerView.placeImage(this, new RectF(x - textSize
					* 2, y - 50, x + 100,
					y), null);
			stickerView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		// The temp folder under external storage is deleted, with any failure ignored, before the
		// banners are destroyed and super runs.
		try{
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppState.folderName + "/temp");
		} catch(Exception e){}

		if (topAdView != null) {
			topAdView.destroy();
		}
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Banners pause before super here and resume after super in onResume; dialogAdView exists
		// only after showShapeDialog has run, so both are null-checked.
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

	/**
	 * Checks the panels in a fixed order and hides only the first one shown, so with two panels
	 * open two presses are needed. isShown is false when an ancestor is hidden, even if the panel
	 * itself is visible.
	 */
	private void hideOverlays() {

		stickerView.setFreHandDrawMode(false);
		stickerView.setFreHandDrawMode(false);
		if (textDialog.isShown()) {
			textDialog.setVisibility(View.GONE);
		} else if (styleOptions.isShown()) {
			styleOptions.setVisibility(View.GONE);
		} else if (textureOptions.isShown()) {
			textureOptions.setVisibility(View.GONE);
		} else if (stickerOptions.isShown()) {
			stickerOptions.setVisibility(View.GONE);
		} else if (textStyleOptions.isShown()) {
			textStyleOptions.setVisibility(View.GONE);
		} else if (frameOptions.isShown()) {
			frameOptions.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Java's %X prints a negative int as unsigned, so an opaque color keeps its alpha: 0xfff31919
	 * gives #FFF31919, eight digits. The 06 width only pads smaller values, so 0x00123456 gives
	 * #123456.
	 */
	private String toHexColor(int color) {
		String colorString = String.format("#%06X", (0xFFFFFFFF & color));
		return colorString;
	}

    /**
     * Draws the collage view's current contents into a new ARGB_8888 bitmap; before layout its
     * size is 0 and createBitmap throws IllegalArgumentException.
     */
    private Bitmap captureCollage() {
        int width = stickerView.getWidth();
        int height = stickerView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	boolean didModifyBitmap = true;
    	switch (requestCode) {
    	// request of image from gallery
    	case 100:
    		if ((resultCode == RESULT_OK) && (null != data)) {

    			if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
    					new LoadFrameTask2(this).execute(new String[] { data.getStringExtra("path") });
    					
    				}
    			
    		}

    		break;
    	case 105:
    		if (resultCode == RESULT_OK && data != null) {
    			String path = data.getStringExtra("path");
    			if (path != null) {
    				new FramePictureTask(this, path).execute(new String[] { path });
    			}
    		}
    		break;
    	case 101:
            if (resultCode == RESULT_OK) {
                try {
                    String imagePath = data.getExtras().getString( "savepath");
                    if (imagePath != null) {
                      new ProcessingTask(this, imagePath).execute(new String[] { imagePath });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
    	case 200:
    		if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    didModifyBitmap = bundle.getBoolean("bitmapchanged");
                }
            }
            break;

    	default:
    		break;
    	}

    	if (resultCode != RESULT_OK) {
    		setResult(RESULT_CANCELED);
    	}

    }

	@Override
	public void onClick(View v) {		
		
		
		if (v.getId() == R.id.Back_changer_layout_view) {
			if (styleOptions.isShown()) {
				stickerView.setFreHandDrawMode(false);
				styleOptions.setVisibility(View.GONE);
			} else {
				stickerView.setFreHandDrawMode(true);
				textDialog.setVisibility(View.GONE);
				textureOptions.setVisibility(View.GONE);
				stickerOptions.setVisibility(View.GONE);
				textStyleOptions.setVisibility(View.GONE);
				frameOptions.setVisibility(View.GONE);
				
				styleOptions.setVisibility(View.VISIBLE);
				styleOptions.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up));

			}

		} else if (v.getId() == R.id.Sticker_layout_views) {
			stickerView.setFreHandDrawMode(false);
			// make sure the other windows are hidden
			if (stickerOptions.getVisibility() == View.VISIBLE) {
				stickerOptions.setVisibility(View.GONE);
			} else {
				textDialog.setVisibility(View.GONE);
				textStyleOptions.setVisibility(View.GONE);
				textureOptions.setVisibility(View.GONE);
				styleOptions.setVisibility(View.GONE);
				frameOptions.setVisibility(View.GONE);

				// Stickers open in a full-screen dialog rather than in stickerOptions, so that
				// panel stays hidden on this path.
				showShapeDialog();

			}
		} else if (v.getId() == R.id.Seond_windows_Sticker_dones) {
			stickerOptions.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Adding_template_Layout_view) {
			stickerView.setFreHandDrawMode(false);
			if (frameOptions.getVisibility() == View.VISIBLE) {
				frameOptions.setVisibility(View.GONE);
			} else {

				textDialog.setVisibility(View.GONE);
				textStyleOptions.setVisibility(View.GONE);
				textureOptions.setVisibility(View.GONE);
				styleOptions.setVisibility(View.GONE);
				stickerOptions.setVisibility(View.GONE);

				frameOptions.setVisibility(View.VISIBLE);
				frameOptions.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up));

			}

		} else if (v.getId() == R.id.Adding_text_back_textures) {
			stickerView.setFreHandDrawMode(false);
			if (textureOptions.getVisibility() == View.VISIBLE) {
				textureOptions.setVisibility(View.GONE);
			} else {
				textureOptions.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up));
				textDialog.setVisibility(View.GONE);
				stickerOptions.setVisibility(View.GONE);
				textStyleOptions.setVisibility(View.GONE);
				frameOptions.setVisibility(View.GONE);
				textureOptions.setVisibility(View.VISIBLE);
				styleOptions.setVisibility(View.GONE);

			}

		} else if (v.getId() == R.id.Textuer_for_text_Donetest) {
			textureOptions.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Adding_text_layout_view) {

			
			stickerView.setFreHandDrawMode(false);

			if (textDialog.getVisibility() == View.VISIBLE) {
				textDialog.setVisibility(View.GONE);
			} else {
				textStyleOptions.setVisibility(View.GONE);
				textureOptions.setVisibility(View.GONE);
				stickerOptions.setVisibility(View.GONE);
				frameOptions.setVisibility(View.GONE);
				styleOptions.setVisibility(View.GONE);
				
				// Text entry also opens as a full-screen dialog instead of showing textDialog.
				showFontDialog();
			}

		} else if (v.getId() == R.id.Refresh_click_imgves) {
			stickerView.setFreHandDrawMode(true);
			stickerView.undo();
		} else if (v.getId() == R.id.Dont_refresh_imgsvs) {
			stickerView.setFreHandDrawMode(true);
			stickerView.redo();
		} else if (v.getId() == R.id.Save_done_imgvs) {
			stickerView.setFreHandDrawMode(false);
			if (styleOptions.isShown()) {
				styleOptions.setVisibility(View.GONE);
			}

		} else if (v.getId() == R.id.Size_for_imagesview_bruses) {
			stickerView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.Color_Btn_fot_imges) {
			stickerView.setFreHandDrawMode(true);
			useSecondColor = false;
			showColorPicker();
		} else if (v.getId() == R.id.Done_Texts) {
			// Adds the sticker, slides the text panel away and shows the text style panel in its
			// place.
			addTextSticker();
			textDialog.setVisibility(View.INVISIBLE);

			textDialog.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.anim_tp_to_bt));
			textStyleOptions.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.Color_for_Textviews) {
			stickerView.setFreHandDrawMode(false);
			useSecondColor = true;
			showColorPicker();
		} else if (v.getId() == R.id.Text_Font_Save) { // textStyleOptions

			textStyleOptions.setVisibility(View.GONE);

		} 
		
		else if(v.getId() == R.id.Save_img_creations){
			try {
				
				// Saving needs every region filled: nextRectIndex is placed photos plus one, so a
				// three-region frame can be saved after the third photo, when the index reaches 4.
				if(nextRectIndex > stickerView.getNumberOfRectInFrame() ){
					if (captureCollage() != null) {
						try {
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					}else{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				
				}
				else{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
				
				
			}catch (Exception e) {}
			
			
			
		}
	}
	

	Dialog fontDialog;
	FontStyleAdapter fontStyleAdapter;
	FontColorAdapter textColorAdapter;
	BackgroundColorAdapter backgroundColorAdapter;
	private String[] hotTags = new String[] { "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot" };

	/**
	 * Paths relative to the assets folder, the form Typeface.createFromAsset expects.
	 */
	String[] fontPaths = new String[] { 
			"fonts/fontstyle01.ttf", "fonts/fontstyle02.otf",
			"fonts/fontstyle03.TTF", "fonts/fontstyle04.otf",
			"fonts/fontstyle05.ttf","fonts/fontstyle06.otf",
			"fonts/fontstyle07.TTF","fonts/fontstyle08.ttf",
			"fonts/fontstyle11.otf", "fonts/fontstyle12.ttf",
			"fonts/fontstyle13.ttf", "fonts/fontstyle14.otf",
			"fonts/fontstyle15.ttf","fonts/fontstyle16.ttf",
			"fonts/fontstyle17.ttf","fonts/fontstyle18.otf",
			"fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf",
			"fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf",
			"fonts/fontstyle24.ttf","fonts/fontstyle25.otf",
			"fonts/fontstyle26.ttf","fonts/fontstyle27.ttf",
			"fonts/fontstyle28.ttf", "fonts/fontstyle29.otf",
			"fonts/fontstyle30.otf", "fonts/fontstyle31.ttf",
			"fonts/fontstyle32.ttf", "fonts/fontstyle33.otf",
			"fonts/fontstyle34.otf", "fonts/fontstyle35.ttf",
			"fonts/fontstyle36.ttf", "fonts/fontstyle37.ttf",
			"fonts/fontstyle38.ttf","fonts/fontstyle39.ttf",
			"fonts/fontstyle33.otf","fonts/fontstyle31.ttf"};

	ImageView fontKeyboardIcon;
	ImageView fontStyleIcon;
	ImageView fontColorIcon;
	ImageView fontBackColorIcon;
	ImageView fontBoldIcon;
	ImageView fontDoneIcon;
	/**
	 * Preview inside the font dialog; reassigned on each showFontDialog and read by the text
	 * watcher through its supplier.
	 */
	Cady1 textPreview;
	GridView fontStyleGrid;
	GridView textColorGrid;
	GridView backgroundColorGrid;
	LinearLayout backgroundColorLayout;
	private SeekBar opacityBar;
	/**
	 * Creates a new full-screen dialog on each call and rebinds every icon, grid and the opacity
	 * bar to it, so these fields always point at the latest dialog. The bottom panel takes
	 * screenHeight / 2.2, e.g. 872 px of a 1920 px screen, and the soft keyboard is toggled so
	 * typing can start at once.
	 */
	private void showFontDialog() {
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// set content
		fontDialog.setContentView(R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		// now that the dialog is set up, it's time to show it
		fontDialog.show();
		RelativeLayout softButtonsLayout = (RelativeLayout) fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
		softButtonsLayout.getLayoutParams().height = (int) (screenHeight / 2.2);
		fontKeyboardIcon = (ImageView) fontDialog
				.findViewById(R.id.Font_keyboard);
		fontStyleIcon = (ImageView) fontDialog.findViewById(R.id.Font_style);
		fontColorIcon = (ImageView) fontDialog.findViewById(R.id.Font_color);
		fontBackColorIcon = (ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
		fontBoldIcon = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
		fontDoneIcon = (ImageView) fontDialog.findViewById(R.id.Font_dones);

		textPreview = (Cady1) fontDialog.findViewById(R.id.Text_show_in_editions);
		fontStyleGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
		textColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_grids);
		backgroundColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_backgrounds);
		backgroundColorLayout = (LinearLayout) fontDialog.findViewById(R.id.Font_Back_colors);
		opacityBar = (SeekBar) fontDialog.findViewById(R.id.Font_Back_opocitys);
		textPreview.setGravity(Gravity.CENTER);
		opacityBar.setOnSeekBarChangeListener(new AlphaSeekBarListener2(this));
		fontDoneIcon.setOnClickListener(new TextConfirmListener(this));
		fontBackColorIcon.setOnClickListener(new ShowStyleTabListener(this));
		fontBoldIcon.setOnClickListener(new AlignToggleListener(this));
		fontColorIcon.setOnClickListener(new ShowColorTabListener(this));
		fontStyleIcon.setOnClickListener(new ShowFontTabListener(this));
		fontKeyboardIcon.setOnClickListener(new ShowKeyboardListener2(this));
		
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(2, 1);
	}


	
	public static void hideKeyboardFor(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Builds a new full-screen sticker dialog on each call; its banner loads when online or
	 * collapses to zero height offline. StickerAdapter gets StickerCatalog.stickers and this
	 * activity as its listener argument, and each category icon gets its own listener.
	 */
	private void showShapeDialog() {
		shapesDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		shapesDialog.setContentView(R.layout.xmlabc23);
		shapesDialog.setCancelable(true);
		shapesDialog.setCanceledOnTouchOutside(true);
		if (AppState.isOnline(getApplicationContext())) {
			dialogAdView = (AdView) shapesDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
			.tagForChildDirectedTreatment(true).build();
			dialogAdView.loadAd(adRequest);
		} else {
			dialogAdView = (AdView) shapesDialog.findViewById(R.id.mainLayout1);
			dialogAdView.getLayoutParams().height = 0;
		}
		shapeGrid = (GridView) shapesDialog.findViewById(R.id.Strc_Grid_views);
		shapeAdapter = new StickerAdapter(this, R.layout.xmlabc31,
				StickerCatalog.stickers, this);

		shapeGrid.setAdapter(shapeAdapter);
		emojisIcon = (ImageView) shapesDialog.findViewById(R.id.Str_emojis);
		swapsIcon = (ImageView) shapesDialog.findViewById(R.id.Str_swaps);
		lovelyIcon = (ImageView) shapesDialog.findViewById(R.id.Str_lovely);
		emotionsIcon = (ImageView) shapesDialog.findViewById(R.id.Str_emotions);
		hungryIcon = (ImageView) shapesDialog.findViewById(R.id.Str_hungry);
		flowersIcon = (ImageView) shapesDialog.findViewById(R.id.Str_flowers);
		bodyPartsIcon = (ImageView) shapesDialog
				.findViewById(R.id.Str_humanbody_parts);
		textImagesIcon = (ImageView) shapesDialog
				.findViewById(R.id.Str_text_imgs);
		vectorsIcon = (ImageView) shapesDialog.findViewById(R.id.Str_vectores);
		flagsIcon = (ImageView) shapesDialog.findViewById(R.id.Str_flages);
		moreIcon = (ImageView) shapesDialog.findViewById(R.id.Str_mores);
		emojisIcon.setOnClickListener(new OptionAListener(this));
		swapsIcon.setOnClickListener(new OptionBListener(this));
		lovelyIcon.setOnClickListener(new OptionCListener(this));
		emotionsIcon.setOnClickListener(new OptionDListener(this));
		hungryIcon.setOnClickListener(new OptionEListener(this));
		flowersIcon.setOnClickListener(new SelectOptionFListener(this));
		bodyPartsIcon.setOnClickListener(new SelectOptionGListener(this));
		textImagesIcon.setOnClickListener(new SelectOptionHListener(this));
		vectorsIcon.setOnClickListener(new SelectOptionJListener(this));
		flagsIcon.setOnClickListener(new SelectOptionKListener(this));
		moreIcon.setOnClickListener(new SelectOptionLListener(this));

		// now that the dialog is set up, it's time to show it
		shapesDialog.show();
	}


    private void saveCollage(Bitmap snapshot) throws FileNotFoundException {
        new SavePhotoTask3(this, this, snapshot).execute();
    }

	/**
	 * Shows the ad only when it is loaded; otherwise this call shows nothing and only requests a
	 * load.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request when an ad is already loaded; interstitialAd must be set, as onCreate does
	 * before its first call.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void onFontSelected(Object tag) {
		// The tag's string form is used as an asset path; a missing font asset makes
		// createFromAsset throw.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),tag.toString());
		textPreview.setTypeface(typeFace);

	}

	@Override
	public void onTextColorPicked(int color) {
		// #123123 is a marker value here: it opens a custom picker instead of being applied as a
		// color.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, 0xffff0000,true,new TextColorPickerListener2(this));
			colorPickerDialog.show();
		} else {
			textPreview.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundPicked(int color) {
		
		// Opacity resets to 255, fully opaque, before any choice. #f2f1f0 opens a custom picker,
		// #123123 means transparent, and any other color is applied and kept in backgroundColor.
		opacityBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this,0xffff0000, true,new BackgroundColorPickerListener3(this));
			
				colorPickerDialog.show();
	
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textPreview.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textPreview.setBackgroundColor(color);
		}
	}
	
	/**
	 * Renders a view into an ARGB_8888 bitmap. An unmeasured view is measured and laid out at its
	 * own size first, so one that was never attached can still be drawn; a measured view is laid
	 * out again at its current bounds. A zero width or height makes createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		// Measure and layout the view if it has not been measured yet
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(-2, -2);

			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);

		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}

		return bitmap;
	}
	
	/**
	 * Returns a same-size copy with a soft black halo under the non-transparent parts: the blurred
	 * alpha, with a 15-pixel SOLID blur, is drawn in black, and the source is then drawn on top.
	 * Halo parts past the edges are cut off because the output keeps the input size.
	 */
	public Bitmap addBlurShadow(Bitmap textBitmapToBlur) {
		Bitmap outputBitmap = Bitmap.createBitmap(textBitmapToBlur.getWidth(), textBitmapToBlur.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvasToDrawOn = new Canvas(outputBitmap);
		canvasToDrawOn.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// offsetXY receives where the blurred alpha sits relative to the source, since the blur
		// widens the mask; drawing at that offset lines the halo up with the source.
		Bitmap alphBitmap = textBitmapToBlur.extractAlpha(blurPaint, offsetXY);
		Paint alphaPainter = new Paint();
		alphaPainter.setColor(Color.BLACK);
		canvasToDrawOn.drawBitmap(alphBitmap, offsetXY[0], offsetXY[1], alphaPainter);
		// The alpha bitmap is recycled because it has already been drawn into the output.
		alphBitmap.recycle(); // release memory
		canvasToDrawOn.drawBitmap(textBitmapToBlur, 0.0f, 0.0f, null);
		return outputBitmap;
	}
	
}
