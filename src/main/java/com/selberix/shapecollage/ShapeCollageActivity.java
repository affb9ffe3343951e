/*
 * Runs a photo-collage editor built around one CollageView, which holds a frame bitmap whose shape
 * slots take photos, plus stickers, text items, freehand strokes and a texture border. onCreate
 * wires the panels and listeners, loads the frame named by the intent extras, and gives the view a
 * random texture masked to the frame's non-transparent pixels with a blurred black halo. Tapping a
 * slot (onValuesChanged) records a 1-based slot number and starts an image picker;
 * onActivityResult hands the returned path to AsyncTasks from small factory methods. Slot geometry
 * comes from ShapeCollageApp's bounds and outline tables, scaled by mapToCanvas, which also stores
 * the scaleX/scaleY that later outline building reads. The bottom panels exclude one another:
 * opening one hides the rest, and back closes the first visible one before leaving the activity.
 */
package com.selberix.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the callback interfaces of the canvas, frame list, sticker, font and colour adapters,
 * so each of them reports back to this one activity.
 */
public class ShapeCollageActivity extends Activity implements
		View.OnClickListener, ItemSelectListener, FrameSelectListener2,
		ValuesChangeListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {

	/**
	 * The collage canvas; frames, photos, stickers, text and drawing all go through it.
	 */
	CollageView stickerView;
	private LinearLayout categoryLayout;
	private LinearLayout textDialogPanel;
	private View stickerPanel;
	private View photoStylePanel;
	private View textureOptionsPanel;

	/**
	 * Rebuilt on every showStickerDialog call and null until the sticker panel is first opened;
	 * onStickerSelected's resource branch dismisses it.
	 */
	private Dialog stickerDialog;

	/**
	 * Display size read in onCreate; used as the bound for loading photos, as the canvas size in
	 * mapToCanvas and to centre new text.
	 */
	private Point screenSize;

	/**
	 * Kept so a frame change can rebuild the same texture for the new frame shape.
	 */
	int textureResId;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;

	private SeekBar brushSizeBar;
	private SeekBar opacityBar;

	/**
	 * Drawable resource id of the current frame, also the key into ShapeCollageApp's slot tables;
	 * 0 means the intent named no frame and none is drawn.
	 */
	private int frameIndex;
	private EditText textInput;

	ImageView keyboardButton;
	ImageView fontStyleButton;
	ImageView backColorButton;
	ImageView fontColorButton;
	ImageView boldButton;

	private ImageView emojiButton;
	private ImageView swapsButton;
	private ImageView lovelyButton;
	private ImageView emotionsButton;
	private ImageView hungryButton;
	private ImageView flowersButton;
	private ImageView bodyPartsButton;
	private ImageView textImagesButton;
	private ImageView vectorsButton;
	private ImageView flagsButton;
	private ImageView moreButton;

	/**
	 * Background colour of the text preview; Color.TRANSPARENT when "no background" was picked.
	 */
	int backgroundColor;
	Dialog fontDialog;

	ImageView fontDoneButton;
	private LinearLayout textStylePanel;

	Cady1 textPreview;
	GridView fontStyleGrid;
	FontStyleAdapter fontStyleAdapter;

	FontColorAdapter fontColorAdapter;
	GridView fontColorGrid;

	BackgroundColorAdapter backColorAdapter;
	GridView backColorGrid;
	LinearLayout backColorLayout;

	String lastText;
	private String fontName;
	private TextSticker textSticker;

	/**
	 * Set just before each openColorPicker call: true when the text colour is being picked, false
	 * for the brush colour.
	 */
	boolean isTextColor;
	boolean enabled = true;

	private View templatePanel;
	String lastPath;
	int counter = 1;

	private InterstitialAd interstitialAd;
	
	private float density;
	
	 /**
	  * Touch position from the last onItemSelected on a photo; replaceImageInPath tests it against
	  * the slot outline.
	  */
	 private TouchPoint touchedPoint;
	    /**
	     * 1-based slot number from onValuesChanged, so every table lookup uses selectedIndex - 1;
	     * a value of 0 would index -1.
	     */
	    private int selectedIndex;
	    /**
	     * When true, a picked sticker replaces through replaceSticker instead of being added as a
	     * new item.
	     */
	    boolean fromDisk = false;
	    boolean hasChanges;
	    Bitmap previewBitmap;
	    /**
	     * Photo item last tapped on the canvas, stored before its options dialog opens.
	     */
	    ImageItem selectedSticker;
	    int unusedIndex;
	private ArrayList selectedItems = new ArrayList();
	private String[] hotLabels = { "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot" };
	/**
	 * Written by every mapToCanvas call and read when outline points are scaled to screen space,
	 * so mapToCanvas must run before a slot Path is built.
	 */
	private float scaleX;
	private float scaleY;

	/**
	 * The Application object, cast to read slot bounds per frame through getShapeBounds.
	 */
	private ShapeCollageApp frameLayouts;
	private Bitmap frameBitmap;
	private int screenHeight;

	/**
	 * Asset-relative paths of the bundled font files.
	 */
	String[] fontPaths = {
			"fonts/fontstyle01.ttf",
			"fonts/fontstyle02.otf",
			"fonts/fontstyle03.TTF",
			"fonts/fontstyle04.otf",
			"fonts/fontstyle05.ttf",
			"fonts/fontstyle06.otf",
			"fonts/fontstyle07.TTF",
			"fonts/fontstyle08.ttf",
			"fonts/fontstyle11.otf",
			"fonts/fontstyle12.ttf",
			"fonts/fontstyle13.ttf",
			"fonts/fontstyle14.otf",
			"fonts/fontstyle15.ttf",
			"fonts/fontstyle16.ttf",
			"fonts/fontstyle17.ttf",
			"fonts/fontstyle18.otf",
			"fonts/fontstyle19.ttf",
			"fonts/fontstyle20.ttf",
			"fonts/fontstyle21.ttf",
			"fonts/fontstyle22.ttf",
			"fonts/fontstyle24.ttf",
			"fonts/fontstyle25.otf",
			"fonts/fontstyle26.ttf",
			"fonts/fontstyle27.ttf",
			"fonts/fontstyle28.ttf",
			"fonts/fontstyle29.otf",
			"fonts/fontstyle30.otf",
			"fonts/fontstyle31.ttf",
			"fonts/fontstyle32.ttf",
			"fonts/fontstyle33.otf",
			"fonts/fontstyle34.otf",
			"fonts/fontstyle35.ttf",
			"fonts/fontstyle36.ttf",
			"fonts/fontstyle37.ttf",
			"fonts/fontstyle38.ttf",
			"fonts/fontstyle39.ttf",
			"fonts/fontstyle33.otf",
			"fonts/fontstyle31.ttf" 
	};

	/**
	 * One more than the number of addPathImage calls; saving is allowed only once it exceeds the
	 * frame's slot count, e.g. a 3-slot frame needs three added photos to reach 4. Filling the
	 * same slot twice also counts.
	 */
	private int nextIndex = 1;
	/**
	 * Static frame category read from the "type" extra and passed to FramePanel.populateFrames.
	 */
	public static int collageType;
	Bitmap collageBitmap;
	private static File saveDir;
	public static String tag = "t";
	 private AdView bannerAd;
	    private AdView dialogBannerAd;
	/**
	 * Uses Display.getSize and falls back to the older getWidth/getHeight when that method is
	 * missing at run time.
	 */
	@Deprecated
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
	 * Reads the current display metrics, which on most devices exclude the system bars that
	 * getDisplaySize may include.
	 */
	final Point getDisplayPixels() {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		Point size = new Point(displaymetrics.widthPixels,
				displaymetrics.heightPixels);
		return size;
	}

	/**
	 * Decodes with RGB_565 and dithering, two bytes per pixel and no alpha channel; with filter
	 * true the resource is scaled to the screen density, otherwise it keeps its stored pixel size.
	 */
	private Bitmap loadBitmapResource(final int resourceId, boolean filter) {

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;

		options.inPreferredConfig = Bitmap.Config.RGB_565;

		if (filter) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		return BitmapFactory.decodeResource(getResources(), resourceId, options);
	}

	/**
	 * int & 0xFFFFFFFF leaves the value unchanged, so %06X pads only short values: 0x00123456
	 * gives "#123456" while an opaque 0xFFF31919 gives "#FFF31919" with alpha kept.
	 */
	private String formatHexColor(int color) {
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * The path is built from the external storage root plus the save_name string plus the current
	 * millisecond time, so two saves in the same millisecond would share a name. On an IO failure
	 * the error is logged and null is returned.
	 */
	String saveCollageToFile() {
		String path = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name).toString()
				+ System.currentTimeMillis() + ".png";
		// The parent directory must exist before FileOutputStream can open the path.
		new File(path).getParentFile().mkdirs();

		OutputStream os;
		try {
			os = new FileOutputStream(path);
			// Transparent margins are trimmed first; PNG is lossless, so the quality value 90 has
			// no effect on it.
			Bitmap b = cropToContent(collageBitmap);
			b.compress(Bitmap.CompressFormat.PNG, 90, os);
			os.flush();
			os.close();

		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
		return path;
	}

	/**
	 * Scans every pixel with getPixel and tracks the bounds of pixels not equal to 0 (fully
	 * transparent black); this costs one call per pixel of the whole bitmap.
	 */
	private Bitmap cropToContent(Bitmap bitmap) {

		int firstX = bitmap.getWidth(), firstY = bitmap.getHeight();
		int lastX = 0;
		int lastY = 0;

		for (int y = 0; y < bitmap.getHeight(); y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				if (bitmap.getPixel(x, y) != 0) {
					if (firstY > y) {
						firstY = y;
					}
					if (lastY < y) {
						lastY = y;
					}
					if (firstX > x) {
						firstX = x;
					}
					if (lastX < x) {
						lastX = x;
					}
				}
			}
		}

		int width = lastX - firstX;
		int height = lastY - firstY;

		// An all-transparent bitmap leaves firstX at the width and lastX at 0, giving a negative
		// width, so the uncropped bitmap is returned; the same happens when content is a single
		// row or column.
		return (width > 0 && height > 0) ? Bitmap.createBitmap(bitmap, firstX,
				firstY, width, height) : bitmap;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sixofflinexmlabc5);
		// Text preview background starts fully transparent.
		backgroundColor = 0x00000000;
		AppState.active = true;
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Kept to size the font dialog's bottom panel.
		screenHeight = displaymetrics.heightPixels;

		// The interstitial is created and first loaded here; AdClosedListener9 handles its events.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// Set the AdListener.
		interstitialAd.setAdListener(new AdClosedListener9(this));

		// Create ad request.
		loadInterstitial();

		// Create an ad request.
		if (AppState.isOnline(getApplicationContext())) {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);

            
            AdRequest adRequest = new AdRequest.Builder()
    				.addTestDevice( "B3EEABB8EE11C2BE770B684D95219ECB" ).tagForChildDirectedTreatment(true).build();
            // Start loading the ad in the background.
            bannerAd.loadAd( adRequest );
        } else
        {
            bannerAd = (AdView) findViewById( R.id.mainLayout1 );
            bannerAd.getLayoutParams().height = 0;
        }

		// context and frameLayouts are set here and read later by helpers and tasks.
		context = this;
		frameLayouts = (ShapeCollageApp) getApplication();

		// Photo and temporary directories are created up front so later saves and loads find them.
		saveDir = new File(AppState.photoDir);

		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}

		File cacheDir = new File(AppState.tempDir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		templatePanel = findViewById(R.id.Image_style_options);

		// Type and frame are read only when the "frame" key exists; otherwise frameIndex stays 0
		// and no frame bitmap is set.
		frameIndex = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("frame")) {
			collageType = extras.getInt("type");
			frameIndex = extras.getInt("frame");
		}
		stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);

		// Brush colour comes from preference "color_1", defaulting to opaque red-ish 0xFFF31919.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt(
				"color_1", 0xFFF31919);
		stickerView.setDrawColor(color);
		
		// Brush size range is 0 to 50, starting at 10.
		brushSizeBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener( new BrushSizeListener4(this) );

		textureOptionsPanel = findViewById(R.id.Text_texture_options);
		stickerPanel = findViewById(R.id.Sticker_on_set_photo);
		textStylePanel = (LinearLayout) findViewById(R.id.Text_style_optins);

		categoryLayout = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);
		// categoryLayout must be found before populateCategories fills it.
		populateCategories();
		textureOptionsPanel.setVisibility(View.GONE);

		photoStylePanel = findViewById(R.id.Linyerstyle_foR_photo_settingd);

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		screenSize = getDisplaySize(wm.getDefaultDisplay());
		
		// Placeholder image handed to the canvas by init.
		Bitmap b = loadBitmapResource(R.drawable.add_pics, false);
		
		if( frameIndex != 0 ){
			frameBitmap = loadBitmapResource( frameIndex, true );
			stickerView.setFrameBitmap(frameBitmap);
			stickerView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);
		setupTextListeners();

		// Clears any selections left in the list before the canvas is initialised.
		selectedItems.clear();

		textDialogPanel = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
		// INVISIBLE, not GONE, so the text panel still takes its layout space while hidden.
		textDialogPanel.setVisibility( View.INVISIBLE );

		// init runs after the frame bitmap is set and before the texture step, which reads the
		// view's bitmap.
		stickerView.init(frameIndex, b, screenSize);

		// Screen density converts the 35 dp text size to pixels in addTextSticker.
		density = getResources().getDisplayMetrics().density;
		// If the random pick is the plain colour entry, a fixed border texture is used instead.
		textureResId = pickRandom(ShapeCollageApp.backgroundIds);
		if (textureResId == R.drawable.color) {
			textureResId = R.drawable.border_textures02;
		}
		
		// The texture is clipped to the frame bitmap, so init must already have given
		// stickerView its bitmap.
		stickerView.setTexture(createShadowBitmap(applyMaskDrawable(textureResId)));
		stickerView.invalidate();

		// Fills the frame strip; taps come back through onFrameSelected.
		FramePanel.populateFrames( this, (LinearLayout) findViewById(R.id.Framestyle_linyerlayouts), this ,collageType);
	}

	/**
	 * new Random().nextInt throws for an empty array, so the array must hold at least one id.
	 */
	public static int pickRandom(int[] array) {
		int idx = new Random().nextInt(array.length);
		return array[idx];
	}

	private void setupTextListeners() {
		// The lambda reads textPreview at each text change, because showFontDialog assigns a new
		// preview view every time it opens.
		textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));
		textInput.setOnFocusChangeListener(new TextFocusListener2(this));
	}

	/**
	 * Hides the soft keyboard using the text field's window token.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateCategories() {
		// Clears old tiles so a repeated call does not duplicate them.
		if (categoryLayout != null)
			categoryLayout.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {
			RelativeLayout itemLayout;
			itemLayout = (RelativeLayout) inflater.inflate(
					R.layout.xmlabc16, null);
			// The view id is the texture's index, so the click listener can map a tap back to
			// ShapeCollageApp.backgroundIds.
			itemLayout.setId(i);
			// Every tile gets its own listener from the textureListener factory.
			itemLayout.setOnClickListener(textureListener());
			ImageView imgView = (ImageView) itemLayout.findViewById(R.id.Categroy_imgviews);
			imgView.setImageResource(ShapeCollageApp.backgroundIds[i]);
			categoryLayout.addView(itemLayout);

		}
	}

	/**
	 * Draws the texture drawable stretched over the canvas bitmap's size, then clears each texture
	 * pixel whose canvas pixel is exactly 0x00000000, so texture shows only where the frame has
	 * content. Two int arrays of width × height are held at once.
	 */
	protected Bitmap applyMaskDrawable(int maskResId) {
		Bitmap sticker = stickerView.getBitmap();
		Rect stickerRect = new Rect(0, 0, sticker.getWidth(),
				sticker.getHeight());

		BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(
				maskResId);

		Bitmap bitmap = Bitmap.createBitmap(stickerRect.width(),
				stickerRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(stickerRect);
		drawable.draw(canvas);

		int[] pixels = new int[stickerRect.width() * stickerRect.height()];
		int[] pixelsMask = new int[stickerRect.width() * stickerRect.height()];

		sticker.getPixels(pixels, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());
		bitmap.getPixels(pixelsMask, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		for (int i = 0; i < pixels.length; i++) {

			if (pixels[i] == Color.TRANSPARENT)
				pixelsMask[i] = Color.TRANSPARENT;
		}

		bitmap.setPixels(pixelsMask, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		return bitmap;
	}

	/**
	 * Same masking as applyMaskDrawable, with a solid colour in place of a drawable.
	 */
	protected Bitmap applyColorMask(int color) {
		Bitmap sticker = stickerView.getBitmap();
		Rect stickerRect = new Rect(0, 0, sticker.getWidth(),
				sticker.getHeight());

		Bitmap bitmap = Bitmap.createBitmap(stickerRect.width(),
				stickerRect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(color);

		int[] pixels = new int[stickerRect.width() * stickerRect.height()];
		int[] pixelsMask = new int[stickerRect.width() * stickerRect.height()];
		sticker.getPixels(pixels, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());
		bitmap.getPixels(pixelsMask, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		for (int i = 0; i < pixels.length; i++) {
			if (pixels[i] == Color.TRANSPARENT)
				pixelsMask[i] = Color.TRANSPARENT;
		}

		bitmap.setPixels(pixelsMask, 0, stickerRect.width(), 0, 0,
				stickerRect.width(), stickerRect.height());

		return bitmap;
	}

	/**
	 * Renders the canvas at its current size; a view with zero width or height makes createBitmap
	 * throw.
	 */
	private Bitmap captureCollage(){
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
			    Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		stickerView.draw(c);
		return bitmap;
	}
	
	/**
	 * Disk-sourced stickers go through replaceSticker. Resource stickers are added as fixed items (not
	 * removable) sized from the frame bitmap, and the sticker dialog is closed; that branch
	 * requires stickerDialog to have been created by showStickerDialog.
	 */
	@Override
	public void onStickerSelected(int stickerResId) {

		if (fromDisk) {
			stickerView.replaceSticker(stickerResId);
		} else {
			ImageItem item = new ImageItem(BitmapFactory.decodeResource(
					getResources(), stickerResId), this.getResources());
			stickerView.addImage(item);
			item.setSelected(false);
			item.setSticker(true);
			// The canvas bitmap's width and height are passed as the placement bounds.
			int[] point = new int[2];
			point[0] = stickerView.getBitmap().getWidth();
			point[1] = stickerView.getBitmap().getHeight();
			stickerView.placeSticker(this, true, point);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}

		stickerView.invalidate();
	}

	/**
	 * Back closes an open panel first and leaves the activity only when none is open.
	 */
	@Override
	public void onBackPressed() {
		hideOpenPanel();
	}

	public void onClickBack(View view) {
		hideOpenPanel();
	}

	/**
	 * One handler for every editor button, dispatched by view id.
	 */
	@Override
	public void onClick(View v) {

		// The drawing panel toggles freehand mode with its visibility; opening it hides every
		// other panel.
		if (v.getId() == R.id.Back_changer_layout_view) {
			if (photoStylePanel.isShown()) {
				stickerView.setFreHandDrawMode(false);
				photoStylePanel.setVisibility(View.GONE);
			} else {
				stickerView.setFreHandDrawMode(true);
				textDialogPanel.setVisibility(View.GONE);
				textureOptionsPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textStylePanel.setVisibility(View.GONE);
				templatePanel.setVisibility(View.GONE);

				photoStylePanel.setVisibility(View.VISIBLE);
				photoStylePanel.startAnimation(AnimationUtils.loadAnimation( getApplicationContext(), R.anim.anim_bt_to_up));
			}
		} else if (v.getId() == R.id.Sticker_layout_views) {
			stickerView.setFreHandDrawMode(false);
			if( stickerPanel.getVisibility() == View.VISIBLE ){
				stickerPanel.setVisibility( View.GONE );
			}else{
				textDialogPanel.setVisibility(View.GONE);
				textStylePanel.setVisibility(View.GONE);
				textureOptionsPanel.setVisibility(View.GONE);
				photoStylePanel.setVisibility(View.GONE);
				templatePanel.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (v.getId() == R.id.Seond_windows_Sticker_dones) {
			stickerPanel.setVisibility(View.GONE);
		} else if ( v.getId() == R.id.Adding_template_Layout_view ) {
			stickerView.setFreHandDrawMode(false);
			if( templatePanel.getVisibility() == View.VISIBLE ){
				templatePanel.setVisibility( View.GONE );
			}else{
				textDialogPanel.setVisibility(View.GONE);
				textStylePanel.setVisibility(View.GONE);
				textureOptionsPanel.setVisibility(View.GONE);
				photoStylePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				templatePanel.setVisibility( View.VISIBLE );
				templatePanel.startAnimation( AnimationUtils.loadAnimation( getApplicationContext(), R.anim.anim_bt_to_up ) );
			}
		}
		else if (v.getId() == R.id.Adding_text_back_textures ) {
			stickerView.setFreHandDrawMode(false);
			if (textureOptionsPanel.getVisibility() == View.VISIBLE) {
				textureOptionsPanel.setVisibility(View.GONE);
			} else {
				textureOptionsPanel.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.anim_bt_to_up));
				textDialogPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textStylePanel.setVisibility(View.GONE);
				templatePanel.setVisibility(View.GONE);
				textureOptionsPanel.setVisibility(View.VISIBLE);
				photoStylePanel.setVisibility(View.GONE);
			}
		} else if( v.getId() == R.id.Textuer_for_text_Donetest ){
			textureOptionsPanel.setVisibility(View.GONE);
		}else if(v.getId() == R.id.Adding_text_layout_view) {
			stickerView.setFreHandDrawMode(false);
			if (textDialogPanel.getVisibility() == View.VISIBLE) {
				textDialogPanel.setVisibility(View.GONE);
			} else {
				textStylePanel.setVisibility(View.GONE);
				textureOptionsPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				templatePanel.setVisibility(View.GONE);
				photoStylePanel.setVisibility(View.GONE);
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
			if (photoStylePanel.isShown()) {
				photoStylePanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.Size_for_imagesview_bruses) {
			stickerView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility( View.INVISIBLE );
			} else {
				brushSizeBar.setVisibility( View.VISIBLE );
			}
		} else if (v.getId() == R.id.Color_Btn_fot_imges) {
			stickerView.setFreHandDrawMode(true);
			isTextColor = false;
			openColorPicker();
		} else if( v.getId() == R.id.Done_Texts ){
			addTextSticker();
			textDialogPanel.setVisibility( View.INVISIBLE );
			textDialogPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.anim_tp_to_bt));
			textStylePanel.setVisibility(View.VISIBLE);
		}  else if (v.getId() == R.id.Color_for_Textviews) {
			stickerView.setFreHandDrawMode(false);
			isTextColor = true;
			openColorPicker();
		}else if (v.getId() == R.id.Text_Font_Save) {
			textStylePanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Save_img_creations ) {
			try {
				if (nextIndex > stickerView.getNumberOfRectInFrame()) {
					if( captureCollage() != null ){
						saveCollageTask(captureCollage());
					} else{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
					
				} else {
					Toast.makeText(this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				
			}
		}
	}
	/**
	 * Builds a new full-screen dialog on each call and rebinds the button, grid, preview and
	 * opacity fields to its views, so code using those fields must run after it opens.
	 */
	private void showFontDialog(){
		
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		RelativeLayout rel = (RelativeLayout) fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
		// Bottom panel height is screenHeight / 2.2, e.g. 1920 px gives 872 px after truncation.
		rel.getLayoutParams().height = (int) (screenHeight / 2.2);
		keyboardButton = (ImageView) fontDialog.findViewById(R.id.Font_keyboard);
		fontStyleButton = (ImageView) fontDialog.findViewById(R.id.Font_style);
		fontColorButton = (ImageView) fontDialog.findViewById(R.id.Font_color);
		backColorButton = (ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
		boldButton = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
		fontDoneButton = (ImageView) fontDialog.findViewById(R.id.Font_dones);
		
		textPreview = (Cady1) fontDialog.findViewById(R.id.Text_show_in_editions);
		fontStyleGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
		fontColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_grids);
		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.Font_color_backgrounds);
		backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.Font_Back_colors);
		opacityBar = (SeekBar) fontDialog.findViewById(R.id.Font_Back_opocitys);
		textPreview.setGravity( Gravity.CENTER );
		opacityBar.setOnSeekBarChangeListener(opacityListener());

		fontDoneButton.setOnClickListener( new TextConfirmListener3( this ) );
		backColorButton.setOnClickListener(new StyleTabListener( this ));

		boldButton.setOnClickListener(new AlignToggleListener2( this ));

		fontColorButton.setOnClickListener(new ShapeTabListener( this ));

		fontStyleButton.setOnClickListener(new FontTabListener( this ));

		keyboardButton.setOnClickListener(new ColorKeyboardListener( this ));
		
		
		// Forces the soft keyboard open as the dialog appears.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}
	/**
	 * Static form of hideKeyboard for any context and view.
	 */
	public static void hideKeyboardFor(Context ctx, View view){
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
    }
	
	/**
	 * Builds a new sticker dialog on each call; its banner follows the same online/offline rule as
	 * the main banner.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.xmlabc23);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		 if (AppState.isOnline(getApplicationContext())) {
	            dialogBannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);

	            
	            AdRequest adRequest = new AdRequest.Builder()
	    				.addTestDevice( "B3EEABB8EE11C2BE770B684D95219ECB" ).tagForChildDirectedTreatment(true).build();
	            // Start loading the ad in the background.
	            dialogBannerAd.loadAd( adRequest );
	        } else
	        {
	            dialogBannerAd = (AdView) stickerDialog.findViewById( R.id.mainLayout1 );
	            dialogBannerAd.getLayoutParams().height = 0;
	        }
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.Strc_Grid_views);
        // The adapter gets this activity as its selection listener, so a tapped sticker reaches
        // onStickerSelected.
        stickerAdapter = new StickerAdapter(
				this, R.layout.xmlabc31, StickerCatalog.stickers,
				this);
		
		stickerGrid.setAdapter(stickerAdapter);
		

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.Str_emojis);
		swapsButton = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
		lovelyButton = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);
		emotionsButton = (ImageView) stickerDialog.findViewById(R.id.Str_emotions);
		hungryButton = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
		flowersButton = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
		bodyPartsButton = (ImageView) stickerDialog.findViewById(R.id.Str_humanbody_parts);
		textImagesButton = (ImageView) stickerDialog.findViewById(R.id.Str_text_imgs);
		vectorsButton = (ImageView) stickerDialog.findViewById(R.id.Str_vectores);
		flagsButton = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
		moreButton = (ImageView) stickerDialog.findViewById(R.id.Str_mores);
		
		// Each category button gets its own listener class bound to this activity.
		emojiButton.setOnClickListener(new OptionAClickListener( this ));
		 
		swapsButton.setOnClickListener(new OptionBClickListener( this ));
		lovelyButton.setOnClickListener(new OptionCClickListener( this ));
		emotionsButton.setOnClickListener(new OptionDClickListener( this ));
		hungryButton.setOnClickListener(new HungryCategoryListener( this ));
		flowersButton.setOnClickListener(new FlowersCategoryListener( this ));
		bodyPartsButton.setOnClickListener(new BodyPartsCategoryListener( this ));
		textImagesButton.setOnClickListener(new TextImagesCategoryListener( this ));
		vectorsButton.setOnClickListener(new VectorsCategoryListener( this ));
		flagsButton.setOnClickListener(new FlagsCategoryListener( this ));
		moreButton.setOnClickListener(new MoresCategoryListener( this ));

		stickerDialog.show();

	}

	/**
	 * Saving runs in SavePhotoTask6 with the captured bitmap.
	 */
	void saveCollageTask(Bitmap collage) {
		new SavePhotoTask6(this, this, collage).execute();
	}

	// The helpers this editor binds, one method each, so that an editor built on it binds its own.
	View.OnClickListener textureListener() {
		return new TextureClickListener7(this);
	}

	SeekBar.OnSeekBarChangeListener opacityListener() {
		return new OpacitySeekListener2(this);
	}

	AmbilWarnaDialog.OnAmbilWarnaListener colorListener(SharedPreferences prefs) {
		return new ColorPrefListener(this, prefs);
	}

	View.OnClickListener cancelListener(Dialog dialog) {
		return new CancelClickListener3(this, dialog);
	}

	View.OnClickListener flipListener(Dialog dialog, Object item) {
		return new SaveImageClickListener2(this, dialog, item);
	}

	View.OnClickListener cropListener(Dialog dialog, Object item) {
		return new OpenInputClickListener(this, dialog, item);
	}

	View.OnClickListener photoListener(Dialog dialog) {
		return new StartActivityClickListener(this, dialog);
	}

	View.OnClickListener deleteListener(Object item, Dialog dialog) {
		return new ConfirmYesListener(this, item, dialog);
	}

	View.OnClickListener keepListener(Dialog dialog) {
		return new ConfirmNoListener(this, dialog);
	}

	/**
	 * These factories return tasks not yet started; callers call execute with the path.
	 */
	AsyncTask<String, ?, Bitmap> pictureTask() {
		return new LoadPictureTask6(this);
	}

	AsyncTask<String, ?, Bitmap> frameTask(String path) {
		return new LoadFrameTask6(this, path);
	}

	AsyncTask<String, ?, Bitmap> cropTask(String path) {
		return new ApplyFrameTask5(this, path);
	}

	/**
	 * The picker opens on opaque red, and its result goes to ColorPrefListener with the default
	 * preferences.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color = isTextColor ? prefs.getInt("color_2", 0xFFF31919) : prefs
				.getInt("color_1", 0xFFF31919);
		AmbilWarnaDialog colorPicker;
		colorPicker = new AmbilWarnaDialog(this, 0xffff0000, true,
				colorListener(prefs) );
		colorPicker.show();
	}


	/**
	 * A photo (an ImageItem that is not a sticker) gets a non-cancelable options dialog; any other
	 * item gets a yes/no delete confirmation. Null items are ignored.
	 */
	@Override
	public void onItemSelected(Object item, TouchPoint p, int action) {
		if (item != null) {
			if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
				// Item and touch point are stored before the dialog so its handlers can find the
				// slot.
				selectedSticker = (ImageItem) item;
				touchedPoint = p;
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.xmlabc20);
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout effect, select;
				effect = (LinearLayout) dialog.findViewById(R.id.Effect_layouts);
				select = (LinearLayout) dialog
						.findViewById(R.id.Choose_another_photo);
				LinearLayout cancelLayout, clickToChangeLayout;
				cancelLayout = (LinearLayout) dialog
						.findViewById(R.id.Cansel_cansles);

				cancelLayout.setOnClickListener(cancelListener(dialog));

				clickToChangeLayout = (LinearLayout) dialog
						.findViewById(R.id.Layout_for_change_pics);
				clickToChangeLayout
						.setOnClickListener(flipListener(dialog, item));
				
				effect.setOnClickListener(cropListener(dialog, item));

				select.setOnClickListener(photoListener(dialog));
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.xmlabc10);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				// Touching outside does not close the confirmation; only its buttons do.
				dialog.setCanceledOnTouchOutside(false);
				Button yes_button = (Button) dialog
						.findViewById(R.id.yes_for_yes);

				Button no_button = (Button) dialog.findViewById(R.id.no_for_no);
				yes_button.setOnClickListener(deleteListener(item, dialog));
				no_button.setOnClickListener(keepListener(dialog));

				dialog.show();
			}
		}
	}

	/**
	 * VERTICAL mirrors top to bottom and HORIZONTAL mirrors left to right. Any other mode returns the
	 * same bitmap object unchanged.
	 */
	public static Bitmap flipBitmap(Bitmap src, SaveMode type) {
		Matrix matrix = new Matrix();

		if (type == SaveMode.VERTICAL) { // Vertical flip
			matrix.preScale(1.0f, -1.0f);
		} else if (type == SaveMode.HORIZONTAL) { // Horizontal flip
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}
		// Filtering smooths the result; the source bitmap is left as it was.
		src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
		return src;
	}

	/**
	 * Scales a frame-bitmap rectangle to screen space, taking the drawable area as the screen
	 * minus equal margins of frameRect.left and frameRect.top on each side. With a 1080×1920
	 * screen, frameRect left 40 and top 200, and a 1000×1500 bitmap: offsX = 1000 so scaleX = 1.0,
	 * offsY = 1520 so scaleY ≈ 1.013, and a point (100, 300) maps to (140, ≈504).
	 */
	public RectF mapToCanvas(Point screenSize, RectF morphian) {
		RectF rv = new RectF();
		Bitmap previewBitmap = stickerView.getBitmap();
		float canvasW = screenSize.x;
		float canvasH = screenSize.y;
		float bitmapH = previewBitmap.getHeight() / 1;
		float bitmapW = previewBitmap.getWidth() / 1;
		int offsY = (int) (canvasH - (stickerView.frameRect.top * 2));
		int offsX = (int) (canvasW - (stickerView.frameRect.left * 2));

		float scl = 1;
		scl *= (float) offsY / bitmapH;
		float sclX = 1;
		sclX *= (float) offsX / bitmapW;
		float scaleX = sclX;
		float scaleY = scl;

		float left = (morphian.left * scaleX);
		float right = (morphian.right * scaleX);
		float top = (morphian.top * scaleY);
		float bottom = (morphian.bottom * scaleY);
		rv.set(left + stickerView.frameRect.left, top + stickerView.frameRect.top, right
				+ stickerView.frameRect.right, bottom + stickerView.frameRect.bottom);

		// Stored for the outline-building code, which scales slot points with the same factors.
		this.scaleX = scaleX;
		this.scaleY = scaleY;

		return rv;
	}
	/**
	 * Only a different frame triggers work: the new bitmap loads, the texture is rebuilt from it
	 * (changeFrame must come first, since applyMaskDrawable reads the view's bitmap) and placed
	 * photos are moved into the new slots. The template panel closes either way.
	 */
	@Override
	public void onFrameSelected(int frameResId) {
		if( frameIndex != frameResId ){
			frameIndex = frameResId;
			stickerView.changeFrame( loadBitmapResource( frameIndex, true ), frameIndex );
			stickerView.setTexture( createShadowBitmap( applyMaskDrawable( textureResId ) ) );
			applyFrameLayout(frameIndex);
			stickerView.invalidate();
		}
		templatePanel.setVisibility( View.GONE );
	}
	
	@Override
	public void onValuesChanged(int x, int y) {
		// y carries the 1-based slot number used by addPathImage and replaceImageInPath.
		selectedIndex = y ;
		textDialogPanel.setVisibility( View.GONE );
		photoStylePanel.setVisibility( View.GONE );
		stickerView.setFreHandDrawMode(false);
		openImagePicker ();
	}
	
	/**
	 * Request codes for the image picker and the frame picker; 101 and 200 appear as literals in
	 * onActivityResult.
	 */
	private static final int INTENT_SELECT_PAGE = 100;
    private static final int INTENT_SELECT_FRAME = 105;
    
	  /**
	   * Opens the picker; its result returns to onActivityResult under INTENT_SELECT_PAGE.
	   */
	  private void openImagePicker() {
	        Intent intent = new Intent(this, Cadu1.class);
	        startActivityForResult(intent, INTENT_SELECT_PAGE);
	    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
		boolean bitmapChanged = true;
		// Only successful results are handled; anything else sets this activity's own result to
		// canceled.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			
			case INTENT_SELECT_PAGE:
				// The picked path goes to the picture task only when the intent and its "path"
				// extra are present.
				if( resultCode == RESULT_OK && resultIntent != null && resultIntent.getStringExtra("path") != null )
					pictureTask().execute( resultIntent.getStringExtra("path") );
				
				break;
			case INTENT_SELECT_FRAME:
				if( resultCode == RESULT_OK && resultIntent != null){
					
					String path = resultIntent.getStringExtra("path");
					if (path != null) {
						frameTask(path).execute(path);
					}
				}
					break;
			// Reads the "bitmapchanged" flag into the local variable when extras exist.
			case 200:
				if (resultIntent != null) {
					Bundle extras = resultIntent.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
				
					}

				}
				break;
			// The "savepath" extra starts the crop task; a null intent or bundle throws inside the
			// try and is only printed.
			case 101:
				try {
					Bundle bundle = resultIntent.getExtras();
					String path2 = bundle.getString("savepath");
					if (path2 != null) {
						cropTask(path2)
								.execute(path2);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			}
		}else{
			setResult(RESULT_CANCELED);
		}
	}
	 /**
	  * Swaps the photo in the touched slot for the image at path, keeping the old item's source.
	  * The old item's source is looked up before the item is removed, because getSource searches
	  * the view's items.
	  */
	 void replaceImageInPath(String path, Path p , Object item) {
	            float[][] frameWH = frameLayouts.getShapeBounds(frameIndex);

	            // Slots are 1-based, so slot 1 reads row 0 of the bounds table.
	            float btX = frameWH[selectedIndex-1][0];
	            float btY = frameWH[selectedIndex-1][1];

	            // A zero-size rectangle at the slot's top-left in frame-bitmap coordinates.
	            RectF sticker = new RectF(-0 + btX,
											-0 + btY,
											0 + btX, 
											0 + btY);

	            // Photo is loaded bounded by the screen size.
	            Bitmap ico = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y,
	                     true, null, path);

	            RectF mapped = mapToCanvas(screenSize, sticker);

	            // The region is the path clipped to its own bounds, so contains tests the exact
	            // outline, not its bounding box.
	            Region r = new Region();
	            RectF rectF = new RectF();
	            p.computeBounds(rectF, true);
	            r.setPath(p, new Region((int) rectF.left, (int) rectF.top,
	                    (int) rectF.right, (int) rectF.bottom));

	            int i = 0;
	            // The test does not use i, so the first pass decides: a touch inside the outline
	            // swaps the image and breaks, otherwise nothing changes.
	            for (; i < frameWH.length; i++) {
	                if (r.contains((int) touchedPoint.getX(), (int) touchedPoint.getY())) {
	                ImageItem iitem = new ImageItem(ico, getResources());
	                iitem.setRect(sticker);
	                StickerSource source = ((ImageItem) item).getSource();
					if (source == null) {
						source = stickerView.getSource(item);
					}

					// The old item is removed after its source was read, since getSource searches
					// the view's items.
					stickerView.getImages().remove(item);
					iitem.setImagePath(path);
					iitem.setSticker(false);
					iitem.setSelected(false);

					stickerView.addImage(iitem);
					stickerView.placeImage(getBaseContext(), mapped, p);
					if (source != null) {
						iitem.setSource(source);
					}
					break;
	                }
	            }
	            }
	 /**
	  * Adds a newly picked photo to the slot chosen in onValuesChanged, clipped to that slot's
	  * outline.
	  */
	 void addPathImage( String path ){
		 	float[][] frameWH = frameLayouts.getShapeBounds(frameIndex);
		 	float[][][] cMats = ShapeCollageApp.getShapeOutlines(frameIndex);
	        Path p = new Path();
	        
	        float btX = frameWH[selectedIndex-1][0];
			float btY = frameWH[selectedIndex-1][1];

			RectF sticker = new RectF( -0 + btX, -0 + btY,
											0 + btX,
											0 + btY);

			Bitmap ico = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y,
					 true, null, path);

			// mapToCanvas also sets scaleX and scaleY, which the outline loop below needs.
			RectF mapped = mapToCanvas( screenSize, sticker );

			float[][] m = cMats[selectedIndex-1];
			// the first point starts the outline, the rest extend it
			boolean pp = true;
		 	for (int j = 0; j < m.length; j++) {
				if (pp) {
					pp = !pp;
					p.moveTo(m[j][0] * scaleX + stickerView.frameRect.left, m[j][1]
							* scaleY + stickerView.frameRect.top);
				} else {
					p.lineTo(m[j][0] * scaleX + stickerView.frameRect.left, m[j][1]
							* scaleY + stickerView.frameRect.top);
				}
			}

			ImageItem iitem = new ImageItem(ico, getResources());
			iitem.setRect(sticker);
			iitem.setSticker(false);
			iitem.setImagePath(path);
			iitem.setSelected(false);
			stickerView.addImage(iitem);
			stickerView.placeImage(getBaseContext(), mapped, p);
			stickerView.setRectIndex(selectedIndex-1);
			// The photo count passed is the value before the increment: the first photo sends 1
			// and leaves nextIndex at 2.
			stickerView.setPhotoCount(nextIndex++);
			nextIndex = nextIndex++;
	 }
	 /********************************************************************************
		 * Applies the frame layout to the photos already placed
		 ********************************************************************************/
		private void applyFrameLayout( int frIndx ){
			float cMats[][] = frameLayouts.getShapeBounds(frIndx);
			float[][][] mats = ShapeCollageApp.getShapeOutlines(frIndx);
			// Iterates over a copy because the loop removes and re-adds items in the live list.
			ArrayList<Object> temp = new ArrayList<Object>( stickerView.getImages() );
			int i = 0;
			int j = 0;
			float btX = 0, btY = 0;
			for( Object o : temp ){
				// Stickers and text stay where they are; each photo is removed and re-added at the
				// end of the list.
				if( o instanceof ImageItem  && !( (ImageItem) o ).isSticker() ){
					
					ImageItem iitem = ( (ImageItem) o );
					stickerView.getImages().remove( o );
					
					// Photos past the new frame's slot count are removed and not re-added.
					if( i < mats.length ){
						btX = cMats[i][0];
						btY = cMats[i][1];
						
						RectF sticker = new RectF( -0 + btX, -0 + btY,
												0 + btX,
												0 + btY);
						
						RectF mapped = mapToCanvas( screenSize, sticker );
						
						Path p = new Path();
						float[][] m = mats[i];
						boolean pp = true;
						for (j = 0; j < m.length; j++) {
							if (pp) {
								pp = !pp;
								p.moveTo(m[j][0] * scaleX + stickerView.frameRect.left, m[j][1]
										* scaleY + stickerView.frameRect.top);
							} else {
								p.lineTo(m[j][0] * scaleX + stickerView.frameRect.left, m[j][1]
										* scaleY + stickerView.frameRect.top);
							}
						}

						// The photo gets the new slot's rectangle and outline but keeps its
						// bitmap.
						iitem.setRect(sticker);
						iitem.setSelected(false);
						
						stickerView.addImage(iitem);
						stickerView.placeImage(getBaseContext(), mapped, p);
						stickerView.setRectIndex(i);
						stickerView.invalidate();
						i++;
						
					}
				}
			}
			
		}
	/**
	 * item.toString() is used as an asset path; createFromAsset throws when no such font asset
	 * exists.
	 */
	@Override
	public void onFontSelected(Object item) {
		Typeface font = Typeface.createFromAsset(getAssets(),
				item.toString());
		textPreview.setTypeface(font);
	}

	@Override
	public void onTextColorPicked(int color) {
		// Here #123123 opens the custom picker, unlike onBackgroundPicked where it means no
		// background; any other colour goes straight to the preview.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorPicker;
			colorPicker = new AmbilWarnaDialog(this, 0xffff0000, true,
					new TextColorPickListener4( this ) );
			colorPicker.show();
		} else {
			textPreview.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundPicked(int color) {
		// #f2f1f0 opens the custom picker. #123123 means "no background" and stores fully
		// transparent.
		// A new background starts at full opacity (255). It is set before the choice, as the bar's
		// listener repaints the stored colour and would turn a cleared one black.
		opacityBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			// A colour from the custom picker is handled by BackgroundColorPickListener3.
			AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(
					this, 0xffff0000, true, new BackgroundColorPickListener3( this ));
			colorPicker.show();
		} else {
			if (Color.parseColor("#123123") == color) {
				backgroundColor = Color.TRANSPARENT;
				textPreview.setBackgroundColor(Color.TRANSPARENT);
			} else {
				backgroundColor = color;
				textPreview.setBackgroundColor(color);
			}
		}
	}

	/**
	 * When the ad is not ready, a reload is requested instead of waiting.
	 */
	final void showInterstitial() {
		// Show the ad if it's ready. Otherwise reload the ad.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/** Load an ad. */
	final void loadInterstitial() {
		// A request is sent only when no ad is loaded, so a ready ad is not replaced.
		if (!interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();

			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * helper is not assigned in this activity; context is set to this activity in onCreate.
	 */
	LoadingDialog helper;
	Context context;

	/**
	 * An unmeasured view is measured, laid out at the origin with its measured size and drawn; a
	 * measured one is laid out again at its current bounds and drawn at its own size.
	 */
	public static Bitmap captureView(View v) {
		Bitmap bitmap;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

	/**
	 * Returns a copy of source with a black halo: extractAlpha with a SOLID blur of radius 15
	 * gives a widened alpha mask and writes its position relative to source into offset. The mask
	 * is drawn in black at that offset, then source on top at 0,0. The result keeps source's size,
	 * so halo past the edges is cut off.
	 */
	public Bitmap createShadowBitmap(Bitmap source) {
		Bitmap shadow = Bitmap.createBitmap(source.getWidth(),
				source.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(shadow);

		c.drawColor(0x0, PorterDuff.Mode.CLEAR);

		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offset = new int[2];
		Bitmap alpha = source.extractAlpha(shadowPaint, offset);

		shadowPaint = new Paint();
		shadowPaint.setColor(Color.BLACK);
		c.drawBitmap(alpha, offset[0], offset[1], shadowPaint);

		// The mask is recycled right after drawing, as nothing else holds it.
		alpha.recycle();

		c.drawBitmap(source, 0, 0, null);

		return shadow;
	}
	/**
	 * Closes only the first visible panel, in the order text, drawing, texture, sticker, text
	 * style, template, and leaves the activity when none is shown. Freehand mode is switched off
	 * in every case.
	 */
	private void hideOpenPanel(){
		stickerView.setFreHandDrawMode(false);
		stickerView.setFreHandDrawMode(false);
		if( textDialogPanel.isShown() ){
			textDialogPanel.setVisibility( View.GONE );
		}else if( photoStylePanel.isShown() ){
			photoStylePanel.setVisibility( View.GONE );
		}else if( textureOptionsPanel.isShown() ){
			textureOptionsPanel.setVisibility( View.GONE );
		}else if( stickerPanel.isShown() ){
			stickerPanel.setVisibility( View.GONE );
		}else if( textStylePanel.isShown() ){
			textStylePanel.setVisibility( View.GONE );
		}else if ( templatePanel.isShown() ) {
			templatePanel.setVisibility( View.GONE );
		}else{
			super.onBackPressed();
		}
	}
	/**
	 * Empty text only shows a toast. Otherwise the sticker uses colour "color_2" and a 35 dp size;
	 * with density 2.0 on a 1080×1920 screen, size 70 and centre (540, 960) give the placement
	 * rectangle 400, 910, 640, 960.
	 */
	public void addTextSticker() {
		stickerView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if(TextUtils.isEmpty( text )){
			Toast.makeText( this, "Please Add Text", Toast.LENGTH_SHORT ).show();
		}else{
			int posX = screenSize.x / 2;
			int posY = screenSize.y / 2;

			Resources res = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int textColor = prefs.getInt("color_2", 0xFFF31919);
			int textSize = (int) ( 35 * density );

			textSticker = new TextSticker(text, fontName , textSize, textColor,
					formatHexColor(textColor), res, getBaseContext());
			textSticker.setSelected( true );
			textSticker.setSticker( true );
			stickerView.addImage(textSticker);
			
			stickerView.placeImage(this, new RectF( posX - textSize*2, posY-50, posX + 100, posY ), null );
			stickerView.invalidate();
		}
	}
	
	/**
	 * Deletes the temporary folder under the external storage's dcim directory, ignoring any
	 * failure, then releases both banners.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder( Environment.getExternalStorageDirectory()
					+ "/dcim/"+AppState.folderName+"/temp");
		} catch (Exception e) {
		}
		 if (bannerAd != null) {
	            bannerAd.destroy();
	        }
	        if (dialogBannerAd != null) {
	            dialogBannerAd.destroy();
	        }
		super.onDestroy();
	}

	/**
	 * Banners pause before the activity pauses.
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
		// Banners resume after the activity has resumed.
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
		if (dialogBannerAd != null) {
			dialogBannerAd.resume();
		}
	}
}
