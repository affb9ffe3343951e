/*
 * Runs the collage editing screen: it reads a frame from the launch intent, builds a texture
 * behind the frame, and lets the user fill each frame cell with a photo, add stickers and text,
 * draw freehand and save the result. Cell positions and outlines come from shape data held by the
 * application object, and are scaled by the factors that mapRectToBitmap stores in scaleX and
 * scaleY, so that method has to run before any outline is built. Picked photos return through
 * onActivityResult, which hands their paths to background tasks. Opening a bottom option panel in
 * onClick hides the others, and handleBackPress closes the first visible panel before it leaves
 * the screen.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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
 * Acts as listener for the collage view's taps and buttons and for the frame, sticker, font, text
 * color and background pickers, so most user actions reach the editor as callbacks on this object.
 */
public class CollageEditorActivity extends Activity implements
        View.OnClickListener, FrameSelectListener2, ValuesChangeListener,
        ItemSelectListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {
    /**
     * Factors from frame-data units to screen pixels. Only mapRectToBitmap sets them and outline
     * building reads them, so they stay 0 until that method has run at least once.
     */
    private float scaleX;
    private float scaleY;
    public static String defaultTag = "t";
    /**
     * Read from the "type" extra only when a "frame" extra is also present, then passed to the
     * thumbnail strip; being static, it keeps its last value across editor instances.
     */
    public static int collageType;
    private ArrayList histList = new ArrayList();
    int pendingIndex;
    private ShapeCollageApp frameRepository;
    /**
     * 0 means no frame; a nonzero value is decoded as a drawable resource id in onCreate and is
     * also the key for the cell shape data.
     */
    int frameStyle;
    Bitmap frameBitmap;
    CollageView collageView;
    Bitmap previewBitmap;
    LinearLayout categoryLayout;
    private View templateOptions;
    private View textureOptions;
    private View stickerOptions;
    private View styleOptions;
    private SeekBar brushSizeBar;
    EditText textInput;
    private LinearLayout textStyleLayout;
    private TextSticker textSticker;
    private static File saveDir;
    private Point screenSize;
    /**
     * Last point tapped on a photo, which placeImageInPath tests against the selected cell's
     * region.
     */
    private TouchPoint touchTarget;
    /**
     * Starts at 1 and is passed to collageView.setPhotoCount and then incremented by placeImage.
     * Saving needs it above the frame's cell count: with 3 cells, three placements bring it to 4,
     * which is enough.
     */
    private int rectCounter = 1;
    private float density;
    private LinearLayout textDialogLayout;
    private String fontPath;
    private String hots[] = { "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot" };
    private GridView clipArtGrid;
    private Dialog stickerDialog;
    private ImageView textImageTab;
    private ImageView vectorTab;
    ImageView flagTab;
    ImageView moreTab;
    /**
     * Set by onClick just before openColorPicker: true from the text color button, false from the
     * brush color button.
     */
    boolean textColorMode;
    private ImageView emojiTab;
    private ImageView swapTab;
    private ImageView loveTab;
    private ImageView emotionTab;
    private ImageView hungryTab;
    private ImageView flowerTab;
    private ImageView bodyPartTab;
    /**
     * Drawable id of the texture picked at random in onCreate.
     */
    int textureRes;
    StickerAdapter clipArtAdapter;
    String tempPath;
    ProgressDialog loadingDialog;
    LoadingDialog helper;
    FontStyleAdapter fontStyleAdapter;
    FontColorAdapter fontColorAdapter;
    BackgroundColorAdapter backColorAdapter;
    boolean firstRun = true;
    /**
     * When true, onStickerSelected replaces a sticker in the view instead of adding a new one.
     */
    boolean freeHandDrawing = false;

    public CollageEditorActivity() {
	this.histList = new ArrayList();
	firstRun = true;
    }

    /**
     * Paths relative to the app's assets folder, the form Typeface.createFromAsset expects.
     */
    String fontPaths[] = { "fonts/fontstyle01.ttf",
            "fonts/fontstyle02.otf", "fonts/fontstyle03.TTF",
            "fonts/fontstyle04.otf", "fonts/fontstyle05.ttf",
            "fonts/fontstyle06.otf", "fonts/fontstyle07.TTF",
            "fonts/fontstyle08.ttf", "fonts/fontstyle11.otf",
            "fonts/fontstyle12.ttf", "fonts/fontstyle13.ttf",
            "fonts/fontstyle14.otf", "fonts/fontstyle15.ttf",
            "fonts/fontstyle16.ttf", "fonts/fontstyle17.ttf",
            "fonts/fontstyle18.otf", "fonts/fontstyle19.ttf",
            "fonts/fontstyle20.ttf", "fonts/fontstyle21.ttf",
            "fonts/fontstyle22.ttf", "fonts/fontstyle24.ttf",
            "fonts/fontstyle25.otf", "fonts/fontstyle26.ttf",
            "fonts/fontstyle27.ttf", "fonts/fontstyle28.ttf",
            "fonts/fontstyle29.otf", "fonts/fontstyle30.otf",
            "fonts/fontstyle31.ttf", "fonts/fontstyle32.ttf",
            "fonts/fontstyle33.otf", "fonts/fontstyle34.otf",
            "fonts/fontstyle35.ttf", "fonts/fontstyle36.ttf",
            "fonts/fontstyle37.ttf", "fonts/fontstyle38.ttf",
            "fonts/fontstyle39.ttf",

            "fonts/fontstyle33.otf", "fonts/fontstyle31.ttf", };

    ImageView keyboardButton;
    ImageView fontStyleButton;
    ImageView fontColorButton;
    ImageView fontBackColorButton;
    ImageView boldButton;
    ImageView doneButton;
    Cady1 textPreview;
    GridView fontStyleGrid;
    GridView fontColorGrid;
    GridView backColorGrid;
    /**
     * Text background color from onBackgroundPicked; 0 stands for transparent.
     */
    int backgroundColor;
    SeekBar backOpacityBar;
    LinearLayout backColorLayout;
    /**
     * 1-based number of the cell being filled, set by onValuesChanged. The shape arrays are read
     * at frameIndex - 1, so it must be at least 1 before placeImage or placeImageInPath runs.
     */
    private int frameIndex;
    Dialog fontDialog;
    /**
     * Full display height in pixels, used to size the font dialog's bottom panel.
     */
    private int screenHeight;
    private AdView adView;
    private AdView adView1;
    int counter = 1;
    boolean frameChanged = false;

    /**
     * Replaces the selected photo with the image at imgpath if the last tap falls inside
     * selectedPath. On a hit the old item leaves the view, a new non-sticker item is added and
     * laid into the same path, and the old item's source carries over. The test does not use the
     * loop index, so it either hits on the first pass and stops, or misses on every pass and
     * nothing changes.
     */
    void placeImageInPath(String imgpath, Path selectedPath,
	    Object selected) {

	float pointsNew[][] = frameRepository.getShapeBounds(frameStyle);
	float x1 = pointsNew[frameIndex - 1][0];
	float y1 = pointsNew[frameIndex - 1][1];

	// A zero-size rectangle at the cell's anchor point; mapRectToBitmap turns it into screen
	// coordinates.
	RectF rectFSrc = new RectF(x1 - 0f, y1 - 0f, x1 + 0f, y1 + 0f);
	Bitmap newImage = null;

	newImage = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y,
	        true, null, imgpath);

	RectF rectFDest = mapRectToBitmap(screenSize, rectFSrc);

	Region r = new Region();

	RectF rE = new RectF();
	selectedPath.computeBounds(rE, true);
	// Clipping to the path's own bounding box, truncated to ints, makes setPath produce just the
	// area the path encloses.
	Region myReg = new Region((int) rE.left, (int) rE.top, (int) rE.right,
	        (int) rE.bottom);

	r.setPath(selectedPath, myReg);

	for (int i = 0; i < pointsNew.length; i++) {

	    if (r.contains((int) this.touchTarget.getX(),
		    (int) this.touchTarget.getY())) {

		ImageItem img = new ImageItem(newImage, getResources());

		img.setRect(rectFSrc);

		// The source is taken before the item is removed so the replacement can inherit it; when
		// the item holds none, the view's own record for it is used.
		StickerSource previousSrc = ((ImageItem) selected).getSource();

		if (previousSrc == null) {
		    previousSrc = collageView.getSource(selected);
		}
		collageView.getImages().remove(selected);
		img.setImagePath(imgpath);
		img.setSticker(false);
		img.setSelected(false);
		collageView.addImage(img);

		collageView.placeImage(getBaseContext(), rectFDest, selectedPath);

		// The source is set only after placement, so collageView.placeImage sees the new item
		// without it.
		if (previousSrc != null) {
		    img.setSource(previousSrc);

		}
		break;
	    }

	}

    }

    /**
     * Adds the image at imgpath as a new photo in cell frameIndex. The cell's anchor is mapped to
     * screen space, and the cell outline is scaled and shifted by the frame's top-left corner. The
     * item is added and handed to the view with both, and then the cell index and photo count are
     * recorded.
     */
    void placeImage(String imgpath) {
	float pointsNew[][] = frameRepository.getShapeBounds(frameStyle);

	float pathLKNew[][][] = ShapeCollageApp.getShapeOutlines(frameStyle);

	Path selectedpath = new Path();

	float x1 = pointsNew[frameIndex - 1][0];
	float y1 = pointsNew[frameIndex - 1][1];

	RectF rectFSrc = new RectF(x1 - 0f, y1 - 0f, x1 + 0f, y1 + 0f);
	Bitmap newImage = null;

	newImage = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y,
	        true, null, imgpath);
	// Has to run before the outline loop, because it refreshes scaleX and scaleY from the current
	// frame rectangle.
	RectF rectFDest = mapRectToBitmap(screenSize, rectFSrc);

	// the first point starts the outline, the others extend it
	boolean val = true;
	float points[][] = pathLKNew[frameIndex - 1];
	for (int k = 0; k < points.length; k++) {
	    if (val) {
		if (val) {
		    val = false;
		} else {
		    val = true;

		}
		// Example: a point (100, 50) with scaleX 2, scaleY 1.5, frame left 20 and top 40 lands at
		// (220, 115).
		selectedpath.moveTo(points[k][0] * scaleX
		        + collageView.frameRect.left,
		        points[k][1] * scaleY + collageView.frameRect.top);

	    } else {
		selectedpath.lineTo(points[k][0] * scaleX
		        + collageView.frameRect.left,
		        points[k][1] * scaleY + collageView.frameRect.top);

	    }
	}

	ImageItem img1 = new ImageItem(newImage, getResources());
	img1.setRect(rectFSrc);
	img1.setSticker(false);
	img1.setImagePath(imgpath);
	img1.setSelected(false);
	collageView.addImage(img1);

	collageView.placeImage(getBaseContext(), rectFDest, selectedpath);

	// The view takes a 0-based cell index, while frameIndex is 1-based.
	collageView.setRectIndex(frameIndex - 1);
	collageView.setPhotoCount(rectCounter++);

	rectCounter = rectCounter++;
    }

    /**
     * Sets up in a fixed order: ads, output folders, intent extras, the collage view and its
     * listeners, brush controls and the frame bitmap. Then come collageView.init with the measured
     * screen size, a random texture, the frame thumbnails and, when online, a background load of
     * the selected image.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.sevencopyofxmlabc5);
	AppState.init();

	this.backgroundColor = 0;
	AppState.active = true;

	DisplayMetrics metrics = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(metrics);

	screenHeight = metrics.heightPixels;

	// Created before any request so that loadInterstitial, which calls isLoaded on it, has an
	// object to use.
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

	interstitialAd.setAdListener(new InterstitialCloseListener(this));

	loadInterstitial();

	// Any exception while finding or loading the banner is caught and dropped, so the only loss is
	// the banner.
	try {
	    if (AppState.isOnline(getApplicationContext())) {

		adView = (AdView) findViewById(R.id.mainLayout1);

		AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("YOUR_TEST_DEVICE_ID")
		        .tagForChildDirectedTreatment(true).build();
		adView.loadAd(adRequest);

	    } else {

		adView = (AdView) findViewById(R.id.mainLayout1);

		// Offline, the banner stays in the layout but with zero height.
		adView.getLayoutParams().height = 0;

	    }
	} catch (Exception e) {

	}
	// The cast requires the application class to be ShapeCollageApp, otherwise it throws
	// ClassCastException.
	frameRepository = (ShapeCollageApp) getApplication();
	saveDir = new File(AppState.photoDir);
	if (saveDir.exists() == false) {
	    saveDir.mkdirs();
	}

	File saveCloneDir = new File(AppState.tempDir);
	if (saveCloneDir.exists() == false) {
	    saveCloneDir.mkdirs();
	}

	templateOptions = findViewById(R.id.Image_style_options);

	frameStyle = 0;
	Bundle extras = getIntent().getExtras();
	if (extras != null) {
	    // Without a "frame" extra, frameStyle stays 0 and collageType keeps its previous static
	    // value.
	    if (extras.containsKey("frame")) {
		collageType = extras.getInt("type");
		frameStyle = extras.getInt("frame");
	    }
	}
	collageView = (CollageView) findViewById(R.id.Sticker_view_paths);
	collageView.setOnTapListener(this);
	collageView.setOnButtonClickListener(this);

	final SharedPreferences prefs = PreferenceManager
	        .getDefaultSharedPreferences(this);
	// Brush color is stored under "color_1" with a fixed default.
	final int color1 = prefs.getInt("color_1", 0xFFF31919);
	collageView.setDrawColor(color1);

	this.brushSizeBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
	// Brush size runs from 0 to 50 and starts at 10.
	this.brushSizeBar.setMax(50);
	this.brushSizeBar.setProgress(10);
	this.brushSizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener(
	        this));

	textureOptions = findViewById(R.id.Text_texture_options);
	stickerOptions = findViewById(R.id.Sticker_on_set_photo);
	textStyleLayout = (LinearLayout) findViewById(R.id.Text_style_optins);

	this.categoryLayout = ((LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts));
	populateCategories();
	textureOptions.setVisibility(View.GONE);
	styleOptions = findViewById(R.id.Linyerstyle_foR_photo_settingd);

	WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	Display display = wm.getDefaultDisplay();
	Point size = getScreenSize(display);
	screenSize = size;
	// With inScaled false the placeholder keeps its raw pixel size, whatever the screen density.
	Bitmap rectBmp = loadScaledBitmap(R.drawable.add_pics, false);

	// frameStyle is used directly as a drawable resource id here.
	if (this.frameStyle != 0) {
	    this.frameBitmap = loadScaledBitmap(this.frameStyle, true);
	    this.collageView.setFrameBitmap(this.frameBitmap);
	    this.collageView.invalidate();
	}

	textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);
	setupTextListeners();

	this.histList.clear();
	this.textDialogLayout = ((LinearLayout) findViewById(R.id.Text_dialog_on_set_photo));
	this.textDialogLayout.setVisibility(View.INVISIBLE);

	// init needs screenSize, so it runs after the screen size is measured above.
	collageView
	        .init(frameStyle, rectBmp, screenSize);

	this.density = getResources().getDisplayMetrics().density;

	// The plain color entry of the background list is never used at startup; it is swapped for a
	// fixed texture.
	this.textureRes = randomPick(ShapeCollageApp.backgroundIds);
	if (this.textureRes == R.drawable.color) {

	    this.textureRes = R.drawable.border_textures02;
	}

	// createDrawableTexture reads collageView.getBitmap, so the view must already hold its bitmap
	// here; init runs just before.
	this.collageView.setTexture(addShadow(createDrawableTexture(this.textureRes)));
	this.collageView.invalidate();
	ThumbGridBuilder.addThumbnails(this,
	        (LinearLayout) findViewById(R.id.Framestyle_linyerlayouts),
	        this, collageType);
	try {
	    if (AppState
		    .isOnline(getApplicationContext())) {
		// Offline, only a toast is shown and the selected image is not loaded.
		new LoadUrlResultTask(
		        this).execute(new String[]{FrameData2.selectedImage});

	    } else {
		Toast.makeText(getApplicationContext(),
		        "Please check your connection !!!", Toast.LENGTH_SHORT)
		        .show();
	    }
	} catch (Exception ex) {

	}

    }

    /**
     * Loads a frame only when online and when index differs from the current frame. The URL comes
     * from FrameData2.selectedIndex, not from index, so that must already point at the chosen
     * frame. The template panel closes even when the same frame is picked again.
     */
    @Override
    public void onFrameSelected(int index) {
	if (AppState
	        .isOnline(getApplicationContext())) {

	    if (frameStyle != index) {

		frameStyle = index;

		new LoadUrlImageTask(
			this).execute(new String[]{(String) FrameData2.imageUrls
			.get(FrameData2.selectedIndex)});
	    }
	    templateOptions.setVisibility(View.GONE);
	} else {
	    Toast.makeText(getApplicationContext(),
	            "Please check your connection !!!", Toast.LENGTH_SHORT)
	            .show();
	}
    }

    /**
     * Picks uniformly; an empty array makes nextInt throw IllegalArgumentException.
     */
    public static int randomPick(int arrayOfInts[]) {

	int randomIndex = new Random().nextInt(arrayOfInts.length);
	return arrayOfInts[randomIndex];
    }

    void setupTextListeners() {
	// The watcher gets a lambda rather than the view, so each call reads the current textPreview,
	// which stays null until showTextEditor assigns it.
	this.textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));
	this.textInput
	        .setOnFocusChangeListener(new CommitOnFocusLostListener(this));
    }

    final void hideKeyboard() {
	((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
	        .hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the swatch strip with one inflated row per background id, giving each row its index
     * in backgroundIds as view id.
     */
    @SuppressLint("InflateParams")
    void populateCategories() {
	// Existing rows are removed first, so calling this again does not duplicate swatches.
	if (this.categoryLayout != null)
	    this.categoryLayout.removeAllViews();
	LayoutInflater li = (LayoutInflater) getSystemService(
	        getBaseContext().LAYOUT_INFLATER_SERVICE);
	for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {
	    RelativeLayout view = (RelativeLayout) li
	            .inflate(R.layout.xmlabc16, null);
	    view.setId(i);
	    view.setOnClickListener(new SwatchClickListener(this));

	    ImageView swatch = (ImageView) view
	            .findViewById(R.id.Categroy_imgviews);
	    swatch.setImageResource(ShapeCollageApp.backgroundIds[i]);
	    this.categoryLayout.addView(view);
	}
    }

    /**
     * Paints the drawable stretched over a new bitmap the size of the view's current bitmap, then
     * masks it with that bitmap. Each of the two pixel arrays needs width times height ints; at
     * 1080x1080 that is 1,166,400 ints, about 4.7 MB each.
     */
    protected Bitmap createDrawableTexture(int drawableId) {
	Bitmap bmp = collageView.getBitmap();

	Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
	BitmapDrawable cDraw = (BitmapDrawable) getResources().getDrawable(
	        drawableId);
	Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
	        Bitmap.Config.ARGB_8888);

	Canvas canvas = new Canvas(bitmap);

	cDraw.setBounds(rect);

	cDraw.draw(canvas);

	int[] allpixels = new int[rect.width() * rect.height()];
	int[] allpixels2 = new int[rect.width() * rect.height()];

	bmp.getPixels(allpixels, 0, rect.width(), 0, 0, rect.width(),
	        rect.height());

	bitmap.getPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(),
	        rect.height());
	// clear the texture wherever the frame bitmap is transparent
	for (int i = 0; i < allpixels.length; i++) {
	    // Whole ARGB values are compared, so only pixels exactly 0 count; a transparent pixel with
	    // nonzero color bits keeps its texture.
	    if (allpixels[i] == 0) {
		allpixels2[i] = 0;
	    }
	}

	bitmap.setPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(),
	        rect.height());
	return bitmap;
    }

    /**
     * Same masking as createDrawableTexture, but the source is a solid fill of the given color.
     */
    protected Bitmap createColorTexture(int color) {

	Bitmap bmp = collageView.getBitmap();

	Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
	Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
	        Bitmap.Config.ARGB_8888);

	Canvas canvas = new Canvas(bitmap);

	canvas.drawColor(color);

	int[] allpixels = new int[rect.width() * rect.height()];
	int[] allpixels2 = new int[rect.width() * rect.height()];

	bmp.getPixels(allpixels, 0, rect.width(), 0, 0, rect.width(),
	        rect.height());

	bitmap.getPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(),
	        rect.height());
	// clear the color wherever the frame bitmap is transparent
	for (int i = 0; i < allpixels.length; i++) {
	    if (allpixels[i] == 0) {
		allpixels2[i] = 0;
	    }
	}

	bitmap.setPixels(allpixels2, 0, rect.width(), 0, 0, rect.width(),
	        rect.height());
	return bitmap;
    }

    /**
     * Falls back to the older width and height getters when getSize is missing at run time, which
     * shows up as NoSuchMethodError.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
	Point p = new Point();
	try {

	    display.getSize(p);

	} catch (NoSuchMethodError e) {
	    p.x = display.getWidth();
	    p.y = display.getHeight();
	}

	return p;
    }

    /**
     * Decodes with dithering and asks for RGB_565; computeSize only switches density scaling on or
     * off.
     */
    private Bitmap loadScaledBitmap(int frameResId, boolean computeSize) {
	BitmapFactory.Options options = new BitmapFactory.Options();
	options.inDither = true;
	options.inPreferredConfig = Bitmap.Config.RGB_565;
	if (computeSize)
	    options.inScaled = true;
	else
	    options.inScaled = false;
	Bitmap out = BitmapFactory.decodeResource(getResources(), frameResId,
	        options);
	return out;
    }

    /**
     * Opens the color dialog with a fixed initial color and alpha support; DrawColorPickListener4
     * receives the preferences along with the result.
     */
    public void openColorPicker() {
	SharedPreferences prefs = PreferenceManager
	        .getDefaultSharedPreferences(this);
	int currentColor = 0;
	if (this.textColorMode) {
	    currentColor = prefs.getInt("color_2", 0xFFF31919);
	} else {
	    currentColor = prefs.getInt("color_1", 0xFFF31919);
	}
	AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, -65536, true,
	        new DrawColorPickListener4(this, prefs));

	colorPicker.show();
    }

    /**
     * A non-sticker photo opens the photo action dialog and keeps the item and the tap point for a
     * later replacement. A sticker or any other object opens the delete confirmation instead, and
     * a null selection does nothing.
     */
    @Override
    public void onItemSelected(Object selectedSticker, TouchPoint selectedPoint,
            int selectionMode) {
	if (selectedSticker != null) {
	    if ((selectedSticker instanceof ImageItem)
		    && (((ImageItem) selectedSticker).isSticker() == false)) {
		this.selectedSticker = (ImageItem) selectedSticker;
		this.touchTarget = selectedPoint;
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
		        new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.xmlabc20);
		// Not cancelable, so the dialog closes only through its own buttons.
		dialog.setCancelable(false);
		dialog.show();
		bindPhotoDialog(dialog, selectedSticker);

	    } else {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.xmlabc10);
		dialog.getWindow().setBackgroundDrawable(
		        new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		bindDeleteDialog(dialog, selectedSticker);

		dialog.show();

	    }
	}
    }

    /**
     * The photo dialog's buttons; an editor of this one binds its own there.
     */
    void bindPhotoDialog(Dialog dialog, Object selectedSticker) {
	LinearLayout crop = (LinearLayout) dialog
	        .findViewById(R.id.Effect_layouts);
	LinearLayout launch = (LinearLayout) dialog
	        .findViewById(R.id.Choose_another_photo);

	LinearLayout cancel = (LinearLayout) dialog
	        .findViewById(R.id.Cansel_cansles);
	cancel.setOnClickListener(new CloseDialogListener3(this, dialog));

	LinearLayout changePicToasd = (LinearLayout) dialog
	        .findViewById(R.id.Layout_for_change_pics);
	changePicToasd.setOnClickListener(new ProcessPhotoListener(this,
	        dialog, selectedSticker));

	crop.setOnClickListener(new OpenCropActivityListener(this, dialog,
	        selectedSticker));

	launch.setOnClickListener(new OpenSecondActivityListener(this,
	        dialog));
    }

    /**
     * Both listeners get the dialog; only the yes listener also gets the selected object.
     */
    void bindDeleteDialog(Dialog dialog, Object selectedSticker) {
	Button yes = (Button) dialog.findViewById(R.id.yes_for_yes);
	Button no_button = (Button) dialog.findViewById(R.id.no_for_no);

	yes.setOnClickListener(new ClearCanvasConfirmListener(this,
	        selectedSticker, dialog));
	no_button.setOnClickListener(new DismissDialogListener9(this,
	        dialog));
    }

    /**
     * SourceType.Ubhais mirrors top to bottom (y scale -1) and SourceType.Aaadis mirrors left to
     * right (x scale -1), each giving a bitmap of the same size. Any other value returns source
     * itself, not a copy.
     */
    public static Bitmap flipBitmap(Bitmap source, SourceType type) {
	Matrix matrix = new Matrix();

	if (type == SourceType.Ubhais) {
	    matrix.preScale(1.0f, -1.0f);
	} else if (type == SourceType.Aaadis) {
	    matrix.preScale(-1.0f, 1.0f);
	} else {
	    return source;
	}
	Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
	        source.getHeight(), matrix, true);

	return bitmap;
    }

    ImageItem selectedSticker;

    final Point getScreenPixels() {
	DisplayMetrics metrics = getResources().getDisplayMetrics();
	int screenWidthPixels = metrics.widthPixels;
	int screenHeightPixels = metrics.heightPixels;

	return (new Point(screenWidthPixels, screenHeightPixels));
    }

    /**
     * Compares the frame's drawable area on screen, which is the screen size minus the frame's
     * left or top margin counted on both sides, with the view bitmap's size. The resulting factors
     * are also stored in scaleX and scaleY. Example: screen 1080x1920, frame left 40 and top 200,
     * bitmap 1000x1000 give wp1 1000, hp1 1520, scalex 1.0 and scaley 1.52.
     */
    public RectF mapRectToBitmap(Point screenSize, RectF targetRect) {

	RectF mappedRect = new RectF();
	Bitmap processed = collageView.getBitmap();

	float wm = screenSize.x;
	float hm = screenSize.y;
	int h1 = (int) processed.getHeight() / (1);
	int w1 = (int) processed.getWidth() / (1);

	int hp1 = (int) (hm - (collageView.frameRect.top * 2));
	int wp1 = (int) (wm - (collageView.frameRect.left * 2));

	float scaley = (float) hp1 / (float) h1;
	// A bitmap width or height of 0 makes these float divisions yield Infinity rather than throw.
	float scalex = (float) wp1 / (float) w1;
	scaleX = scalex;
	scaleY = scaley;

	// Left and top are offset by the frame's left and top, right and bottom by its right and
	// bottom; with the example above, anchor (100, 100) gets left 140 and top 352.
	float left1 = targetRect.left * scalex + collageView.frameRect.left;
	float top1 = targetRect.top * scaley + collageView.frameRect.top;
	float right1 = scalex * targetRect.right + collageView.frameRect.right;
	float bottom1 = scaley * targetRect.bottom + collageView.frameRect.bottom;

	mappedRect.set(left1, top1, right1, bottom1);
	return mappedRect;
    }

    /**
     * Records the tapped cell, closes the text and style panels, leaves drawing mode and opens the
     * photo picker.
     */
    @Override
    public void onValuesChanged(int id, int index) {

	frameIndex = index;
	textDialogLayout.setVisibility(View.GONE);
	styleOptions.setVisibility(View.GONE);
	collageView.setFreHandDrawMode(false);
	openPhotoPicker();

    }

    private void openPhotoPicker() {

	// Request code 100 routes the picked path to LoadPictureTask14 in onActivityResult.
	startActivityForResult(new Intent(this, Cadu1.class), 100);
    }

    /**
     * In add mode the decoded image is added as a sticker sized against the view's bitmap.
     * stickerDialog must already exist from showStickerPicker, or the isShowing check throws
     * NullPointerException.
     */
    @Override
    public void onStickerSelected(int resId) {
	if (freeHandDrawing) {
	    collageView.replaceSticker(resId);
	} else {
	    Bitmap aPic = BitmapFactory.decodeResource(getResources(), resId);
	    ImageItem tempDrawable = new ImageItem(aPic, getResources());

	    collageView.addImage(tempDrawable);
	    tempDrawable.setSelected(false);
	    tempDrawable.setSticker(true);
	    int[] sizeinfo = {collageView.getBitmap().getWidth(),
		    collageView.getBitmap().getHeight()};

	    collageView.placeSticker(this, true, sizeinfo);

	    if (stickerDialog.isShowing()) {
		stickerDialog.dismiss();
	    }

	}
	collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
	handleBackPress();
    }

    public void onClickBack(View v) {
	handleBackPress();
    }

    /**
     * Builds a text item from the input near the screen centre. With density 2 the size is 70 px,
     * and the rect spans x - 140 to x + 100 across and y - 50 to y down. Empty text only shows a
     * toast.
     */
    public void addTextSticker() {
	collageView.setFreHandDrawMode(false);
	String text = textInput.getText().toString();
	if (TextUtils.isEmpty(text)) {
	    Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
	} else {

	    int x = screenSize.x / 2;
	    int y = screenSize.y / 2;

	    Resources res = getResources();

	    final SharedPreferences prefs = PreferenceManager
		    .getDefaultSharedPreferences(this);
	    // Text color comes from the "color_2" preference, with the same default as the brush.
	    int color1 = prefs.getInt("color_2", 0xFFF31919);
	    int textSize2 = (int) (35 * this.density);
	    textSticker = new TextSticker(text, this.fontPath, textSize2,
		    color1, formatHexColor(color1), res, getBaseContext());

	    textSticker.setSelected(true);
	    textSticker.setSticker(true);

	    collageView.addImage(textSticker);
	    collageView.placeImage(this, new RectF((float) x - textSize2 * 2, y - 50, x + 100, y),
		    null);

	    collageView.invalidate();

	}
    }

    @Override
    protected void onDestroy() {
	// A failed delete of the temp folder is ignored, so the banners are still destroyed and
	// super.onDestroy still runs.
	try {
	    FileUtils.deleteFolder(
		    Environment.getExternalStorageDirectory() + "/dcim/"
		            + AppState.folderName + "/temp");
	} catch (Exception e) {

	}
	if (null != adView) {
	    adView.destroy();

	}
	if (null != adView1) {
	    adView1.destroy();
	}
	super.onDestroy();
    }

    @Override
    public void onPause() {
	// adView1 exists only once the sticker picker has been opened, hence the null checks here and
	// in onResume.
	if (adView != null) {
	    adView.pause();

	}
	if (adView1 != null) {
	    adView1.pause();
	}

	super.onPause();
    }

    @Override
    public void onResume() {
	super.onResume();
	if (adView != null) {
	    adView.resume();

	}
	if (adView1 != null) {
	    adView1.resume();
	}
    }

    /**
     * Lays the existing photos out again in the cells of the given frame style, in list order.
     * Stickers are added back as they were, and photos beyond the new frame's cell count are
     * dropped.
     */
    final void relayoutStickers(int frameStyle) {

	float pointsNew[][] = frameRepository.getShapeBounds(frameStyle);
	float pathLKNew[][][] = ShapeCollageApp.getShapeOutlines(frameStyle);
	// The list is copied before clearImages so the loop can still walk the old items.
	ArrayList<Object> currentList = new ArrayList<Object>(
	        collageView.getImages());
	collageView.clearImages();
	int i = 0;
	for (Object sticker : currentList) {
	    if (sticker instanceof ImageItem) {
		if (!((ImageItem) sticker).isSticker()) {
		    ImageItem image = (ImageItem) sticker;

		    // i counts only photos, so the nth photo goes to cell n - 1; with a 2-cell frame the
		    // first two photos stay.
		    if (i < pathLKNew.length) {

			float x1 = pointsNew[i][0];
			float y1 = pointsNew[i][1];

			RectF rectFSrc = new RectF(x1 - 0f, y1 - 0f, x1 + 0f,
			        y1 + 0f);

			// Refreshes scaleX and scaleY before the outline below uses them.
			RectF rectFDest = mapRectToBitmap(screenSize, rectFSrc);

			Path selectedpath = new Path();
			// the first point starts the outline, the others extend it
			boolean val = true;
			float points[][] = pathLKNew[i];
			for (int k = 0; k < points.length; k++) {
			    if (val) {
				if (val) {
				    val = false;
				} else {
				    val = true;

				}
				selectedpath.moveTo(points[k][0] * scaleX
				        + collageView.frameRect.left,
				        points[k][1] * scaleY + collageView.frameRect.top);

			    } else {
				selectedpath.lineTo(points[k][0] * scaleX
				        + collageView.frameRect.left,
				        points[k][1] * scaleY + collageView.frameRect.top);

			    }
			}

			// Unlike placeImage, the item's rect becomes the mapped screen rect, not the anchor
			// rect.
			image.setRect(rectFDest);
			image.setSelected(false);

			collageView.addImage(image);

			collageView.placeImage(getBaseContext(), rectFDest,
			        selectedpath);
			collageView.setRectIndex(i);
			collageView.invalidate();
			i++;
		    }
		} else {
		    // Stickers are appended to the view's list directly, not through addImage, so they
		    // stay interleaved with the photos in their old order.
		    collageView.getImages().add(sticker);
		}
	    }
	}

    }

    /**
     * Closes only the first visible panel, checked in this fixed order, on each press; with none
     * visible it falls through to the default back handling.
     */
    private void handleBackPress() {
	collageView.setFreHandDrawMode(false);
	collageView.setFreHandDrawMode(false);
	if (this.textDialogLayout.isShown()) {
	    this.textDialogLayout.setVisibility(View.GONE);
	} else if (this.styleOptions.isShown()) {
	    this.styleOptions.setVisibility(View.GONE);
	} else if (this.textureOptions.isShown()) {
	    this.textureOptions.setVisibility(View.GONE);
	} else if (this.stickerOptions.isShown()) {
	    this.stickerOptions.setVisibility(View.GONE);
	} else if (this.textStyleLayout.isShown()) {
	    this.textStyleLayout.setVisibility(View.GONE);
	} else if (this.templateOptions.isShown()) {
	    this.templateOptions.setVisibility(View.GONE);
	} else
	    super.onBackPressed();
    }

    private String formatHexColor(int argb) {
	int color = argb;
	color &= ~0;
	// %06X pads to at least six hex digits; a color with alpha bits set is negative as an int and
	// prints as eight digits, alpha first.
	return String.format("#%06X", color);
    }

    /**
     * Renders the view at its current laid-out size; before layout the width is 0 and createBitmap
     * throws.
     */
    private Bitmap captureCollage() {
	Bitmap img = Bitmap.createBitmap(collageView.getWidth(),
	        collageView.getHeight(), Bitmap.Config.ARGB_8888);
	collageView.draw(new Canvas(img));
	return img;
    }

    /**
     * Only RESULT_OK is handled; any other result sets RESULT_CANCELED as this activity's own
     * result. Codes 105 and 100 read a "path" extra, 101 reads "savepath" and 200 reads
     * "bitmapchanged".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	boolean orgActivityResult = true;
	if (resultCode == RESULT_OK) {
	    switch (requestCode) {

	    case 105:
		if (resultCode == RESULT_OK) {
		    if (data != null) {
			String path = data.getStringExtra("path");
			if (path != null) {
			    new LoadFrameTask11(
			            this, path)
			            .execute(new String[]{path});

			}
		    }

		}
		break;

	    case 100:
		if (resultCode == RESULT_OK) {
		    if (data != null) {
			if (data.getStringExtra("path") != null) {
			    new LoadPictureTask14(
			            this)
			            .execute(new String[]{data
			                    .getStringExtra("path")});

			}
		    }

		}
		break;

	    case 101:
		// A null data makes getExtras throw; the catch prints the trace and the result is skipped.
		try {
		    Bundle bundle = data.getExtras();
		    String path = bundle.getString("savepath");
		    if (path != null) {
			new ApplyFrameTask7(
			        this, path).execute(new String[]{path});

		    }

		} catch (Exception e) {
		    e.printStackTrace();

		}
		break;

	    case 200:
		if (data != null) {
		    Bundle bundle = data.getExtras();
		    if (bundle != null) {
			orgActivityResult = bundle.getBoolean("bitmapchanged");
		    }

		}

		break;

	    }

	} else {
	    setResult(RESULT_CANCELED);
	}

    }

    /**
     * Each panel button toggles its panel: if it is open it closes, otherwise the other panels
     * close and it opens, mostly with the slide-up animation.
     */
    @Override
    public void onClick(View v) {

	// This panel is the only one whose opening also turns on freehand drawing.
	if (v.getId() == R.id.Back_changer_layout_view) {
	    if (this.styleOptions.isShown()) {
		collageView.setFreHandDrawMode(false);
		this.styleOptions.setVisibility(View.GONE);
	    } else {
		collageView.setFreHandDrawMode(true);
		this.textDialogLayout.setVisibility(View.GONE);
		this.textureOptions.setVisibility(View.GONE);
		this.stickerOptions.setVisibility(View.GONE);
		this.textStyleLayout.setVisibility(View.GONE);
		this.templateOptions.setVisibility(View.GONE);
		this.styleOptions.setVisibility(View.VISIBLE);
		Animation animation1 = AnimationUtils.loadAnimation(
		        getApplicationContext(), R.anim.anim_bt_to_up);
		this.styleOptions.startAnimation(animation1);
	    }
	} else if (v.getId() == R.id.Sticker_layout_views) {
	    collageView.setFreHandDrawMode(false);
	    if (this.stickerOptions.getVisibility() == View.VISIBLE) {
		this.stickerOptions.setVisibility(View.GONE);
	    } else {
		this.textDialogLayout.setVisibility(View.GONE);
		this.textStyleLayout.setVisibility(View.GONE);
		this.textureOptions.setVisibility(View.GONE);
		this.styleOptions.setVisibility(View.GONE);
		this.templateOptions.setVisibility(View.GONE);

		showStickerPicker();

	    }
	} else if (v.getId() == R.id.Seond_windows_Sticker_dones) {
	    this.stickerOptions.setVisibility(View.GONE);
	} else if (v.getId() == R.id.Adding_template_Layout_view) {
	    collageView.setFreHandDrawMode(false);
	    if (this.templateOptions.getVisibility() == View.VISIBLE) {
		this.templateOptions.setVisibility(View.GONE);
	    } else {
		this.textDialogLayout.setVisibility(View.GONE);
		this.textStyleLayout.setVisibility(View.GONE);
		this.textureOptions.setVisibility(View.GONE);
		this.styleOptions.setVisibility(View.GONE);
		this.stickerOptions.setVisibility(View.GONE);
		this.templateOptions.setVisibility(View.VISIBLE);

		Animation animation1 = AnimationUtils.loadAnimation(
		        getApplicationContext(), R.anim.anim_bt_to_up);
		this.templateOptions.startAnimation(animation1);
	    }

	} else if (v.getId() == R.id.Adding_text_back_textures) {
	    collageView.setFreHandDrawMode(false);
	    if (this.textureOptions.getVisibility() == View.VISIBLE) {
		this.textureOptions.setVisibility(View.GONE);
	    } else {
		Animation animation1 = AnimationUtils.loadAnimation(
		        getApplicationContext(), R.anim.anim_bt_to_up);
		this.textureOptions.startAnimation(animation1);
		this.textDialogLayout.setVisibility(View.GONE);
		this.stickerOptions.setVisibility(View.GONE);
		this.textStyleLayout.setVisibility(View.GONE);
		this.templateOptions.setVisibility(View.GONE);
		this.textureOptions.setVisibility(View.VISIBLE);
		this.styleOptions.setVisibility(View.GONE);
	    }
	} else if (v.getId() == R.id.Textuer_for_text_Donetest) {
	    this.textureOptions.setVisibility(View.GONE);

	} else if (v.getId() == R.id.Adding_text_layout_view) {
	    collageView.setFreHandDrawMode(false);
	    if (this.textDialogLayout.getVisibility() == View.VISIBLE) {
		this.textDialogLayout.setVisibility(View.GONE);
	    } else {
		this.textStyleLayout.setVisibility(View.GONE);
		this.textureOptions.setVisibility(View.GONE);
		this.stickerOptions.setVisibility(View.GONE);
		this.templateOptions.setVisibility(View.GONE);
		this.styleOptions.setVisibility(View.GONE);
		showTextEditor();
	    }

	} else if (v.getId() == R.id.Refresh_click_imgves) {
	    // Undo and redo turn drawing mode on before acting.
	    collageView.setFreHandDrawMode(true);
	    collageView.undo();

	} else if (v.getId() == R.id.Dont_refresh_imgsvs) {
	    collageView.setFreHandDrawMode(true);
	    collageView.redo();

	} else if (v.getId() == R.id.Save_done_imgvs) {
	    collageView.setFreHandDrawMode(false);
	    if (this.styleOptions.isShown()) {
		this.styleOptions.setVisibility(View.GONE);
	    }

	} else if (v.getId() == R.id.Size_for_imagesview_bruses) {
	    collageView.setFreHandDrawMode(true);
	    if (this.brushSizeBar.isShown()) {
		this.brushSizeBar.setVisibility(View.INVISIBLE);
	    } else {
		this.brushSizeBar.setVisibility(View.VISIBLE);
	    }

	} else if (v.getId() == R.id.Color_Btn_fot_imges) {
	    collageView.setFreHandDrawMode(true);
	    this.textColorMode = false;

	    openColorPicker();

	} else if (v.getId() == R.id.Done_Texts) {
	    // The text panel slides away and the style panel appears even when addTextSticker rejected
	    // empty text.
	    addTextSticker();
	    this.textDialogLayout.setVisibility(View.INVISIBLE);
	    Animation animation1 = AnimationUtils.loadAnimation(
		    getApplicationContext(), R.anim.anim_tp_to_bt);
	    this.textDialogLayout.startAnimation(animation1);
	    this.textStyleLayout.setVisibility(View.VISIBLE);

	} else if (v.getId() == R.id.Color_for_Textviews) {
	    collageView.setFreHandDrawMode(false);
	    this.textColorMode = true;
	    openColorPicker();

	} else if (v.getId() == R.id.Text_Font_Save) {
	    this.textStyleLayout.setVisibility(View.GONE);

	} else if (v.getId() == R.id.Save_img_creations) {
	    try {
		// Saving needs rectCounter above the cell count; otherwise a toast asks for photos. Any
		// exception during capture or save is caught and ignored.
		if (rectCounter > collageView.getNumberOfRectInFrame()) {

		    if (captureCollage() != null) {
			try {
			    saveCollage(captureCollage());
			} catch (FileNotFoundException e) {
			    e.printStackTrace();
			}

		    } else {
			Toast.makeText(this,
			        "Something Wrong Please Try Again !!!",
			        Toast.LENGTH_LONG).show();
		    }
		} else {
		    Toast.makeText(this,
			    "Please Add photo and create collage !!!",
			    Toast.LENGTH_LONG).show();
		}
	    } catch (Exception ex) {

	    }

	}

    }

    /**
     * Opens a fullscreen font dialog whose bottom panel gets screenHeight / 2.2 (872 px on a 1920
     * px screen after truncation), binds its tabs and forces the soft keyboard up.
     */
    void showTextEditor() {
	fontDialog = new Dialog(this,
	        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	fontDialog.setContentView(R.layout.xmlabc34);
	fontDialog.setCancelable(true);
	fontDialog.setCanceledOnTouchOutside(true);
	fontDialog.show();

	RelativeLayout backLy = (RelativeLayout) fontDialog
	        .findViewById(R.id.Bottom_font_all_style_rel);
	ViewGroup.LayoutParams layoutParams = backLy.getLayoutParams();

	layoutParams.height = (int) ((screenHeight) / (2.2));

	keyboardButton = (ImageView) this.fontDialog
	        .findViewById(R.id.Font_keyboard);
	fontStyleButton = (ImageView) this.fontDialog
	        .findViewById(R.id.Font_style);
	fontColorButton = (ImageView) this.fontDialog
	        .findViewById(R.id.Font_color);
	fontBackColorButton = (ImageView) this.fontDialog
	        .findViewById(R.id.FOnt_backs_color);
	boldButton = (ImageView) this.fontDialog
	        .findViewById(R.id.Font_bolod_or_not);
	doneButton = (ImageView) this.fontDialog
	        .findViewById(R.id.Font_dones);
	// Reassigned on each open, so the text watcher and the font and color callbacks act on the
	// latest dialog's preview.
	textPreview = (Cady1) this.fontDialog
	        .findViewById(R.id.Text_show_in_editions);
	fontStyleGrid = (GridView) this.fontDialog
	        .findViewById(R.id.Font_styles);
	fontColorGrid = (GridView) this.fontDialog
	        .findViewById(R.id.Font_color_grids);
	backColorGrid = (GridView) this.fontDialog
	        .findViewById(R.id.Font_color_backgrounds);
	backColorLayout = (LinearLayout) this.fontDialog
	        .findViewById(R.id.Font_Back_colors);
	backOpacityBar = (SeekBar) this.fontDialog
	        .findViewById(R.id.Font_Back_opocitys);

	textPreview.setGravity(Gravity.CENTER_VERTICAL
	        | Gravity.CENTER_HORIZONTAL);

	backOpacityBar
	        .setOnSeekBarChangeListener(new OpacitySeekBarListener2(this));

	doneButton.setOnClickListener(new TextConfirmClickListener2(this));
	fontBackColorButton.setOnClickListener(new TextFontTabClickListener(
	        this));
	boldButton.setOnClickListener(new TextAlignClickListener(this));

	fontColorButton.setOnClickListener(new TextSizeTabClickListener(this));
	fontStyleButton.setOnClickListener(new TextColorTabClickListener(this));
	keyboardButton.setOnClickListener(new TextKeyboardClickListener(this));
	InputMethodManager iMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	iMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    public static void hideKeyboardFor(final Context context, final View view) {
	((InputMethodManager) context
	        .getSystemService(Context.INPUT_METHOD_SERVICE))
	        .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    void showStickerPicker() {

	// A fresh dialog and adapter are built on every open; stickerDialog keeps the latest one for
	// onStickerSelected.
	stickerDialog = new Dialog(this,
	        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	stickerDialog.setContentView(R.layout.xmlabc23);
	stickerDialog.setCancelable(true);
	stickerDialog.setCanceledOnTouchOutside(true);

	if (AppState.isOnline(getApplicationContext())) {

	    // Replaced on each open, so pause, resume and destroy act on the latest dialog's banner.
	    adView1 = (AdView) stickerDialog.findViewById(R.id.mainLayout1);

	    AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice("YOUR_TEST_DEVICE_ID")
		    .tagForChildDirectedTreatment(true).build();
	    adView1.loadAd(adRequest);

	} else {

	    adView1 = (AdView) stickerDialog.findViewById(R.id.mainLayout1);

	    adView1.getLayoutParams().height = 0;

	}
	clipArtGrid = (GridView) stickerDialog
	        .findViewById(R.id.Strc_Grid_views);

	clipArtAdapter = new StickerAdapter(this, R.layout.xmlabc31,
	        StickerCatalog.stickers, this);
	clipArtGrid.setAdapter(clipArtAdapter);

	emojiTab = (ImageView) stickerDialog.findViewById(R.id.Str_emojis);

	swapTab = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
	loveTab = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);

	emotionTab = (ImageView) stickerDialog.findViewById(R.id.Str_emotions);
	hungryTab = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
	flowerTab = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
	bodyPartTab = (ImageView) stickerDialog
	        .findViewById(R.id.Str_humanbody_parts);
	textImageTab = (ImageView) stickerDialog.findViewById(R.id.Str_text_imgs);
	vectorTab = (ImageView) stickerDialog
	        .findViewById(R.id.Str_vectores);
	flagTab = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
	moreTab = (ImageView) stickerDialog.findViewById(R.id.Str_mores);

	emojiTab.setOnClickListener(new ToolButtonClickListener(this));
	swapTab.setOnClickListener(new ToolButtonClickListener2(this));
	loveTab.setOnClickListener(new ToolButtonClickListener3(this));
	emotionTab.setOnClickListener(new ToolButtonClickListener4(this));
	hungryTab.setOnClickListener(new ToolButtonClickListener5(this));
	flowerTab.setOnClickListener(new ToolButtonClickListener6(this));
	bodyPartTab.setOnClickListener(new ToolButtonClickListener7(this));
	textImageTab.setOnClickListener(new ToolbarOptionOneListener(this));
	vectorTab.setOnClickListener(new ToolbarOptionTwoListener(this));
	flagTab.setOnClickListener(new ToolbarOptionThreeListener(this));
	moreTab.setOnClickListener(new ToolbarOptionFourListener(this));
	stickerDialog.show();
    }

    void saveCollage(Bitmap capturedImage)
            throws FileNotFoundException {
	/**
	 * Save the image
	 */
	new SaveImageTask4(this, this,
	        capturedImage).execute();

    }

    private InterstitialAd interstitialAd;

    /**
     * With no ad ready, starts loading one instead, so that call shows nothing.
     */
    final void showInterstitial() {
	if (this.interstitialAd != null
	        && this.interstitialAd.isLoaded()) {
	    this.interstitialAd.show();
	} else {
	    loadInterstitial();

	}

    }

    /**
     * Skips the request while an ad is already loaded; interstitialAd must be non-null here, since
     * unlike showInterstitial this has no null guard.
     */
    final void loadInterstitial() {
	if (!this.interstitialAd.isLoaded()) {

	    AdRequest adRequest = new AdRequest.Builder()
		    .tagForChildDirectedTreatment(true).build();
	    this.interstitialAd.loadAd(adRequest);

	}
    }

    @Override
    public void onFontSelected(Object fontPath) {

	// fontPath must name an existing asset, such as an entry of fontPaths, or createFromAsset
	// throws.
	Typeface tf = Typeface.createFromAsset(getAssets(),
	        fontPath.toString());
	textPreview.setTypeface(tf);
    }

    @Override
    public void onTextColorPicked(int color) {

	// One reserved swatch color opens the custom color dialog instead of being applied; any other
	// color is set on the preview directly.
	if (Color.parseColor("#123123") == color) {
	    AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, 0xffff0000, true,
		    new TextColorPickListener7(this));

	    colorPicker.show();

	} else {
	    textPreview.setTextColor(color);

	}
    }

    @Override
    public void onBackgroundPicked(int color) {
	// Opacity resets to full (255) on every pick. One reserved color opens the custom picker,
	// another clears the background to 0, and any other becomes the background.
	backOpacityBar.setProgress(255);
	if (Color.parseColor("#f2f1f0") == color) {
	    AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, 0xffff0000, true,
		    new BackgroundColorPickListener6(this));

	    colorPicker.show();

	} else if (Color.parseColor("#123123") == color) {
	    backgroundColor = 0;
	    textPreview.setBackgroundColor(0);
	} else {
	    backgroundColor = color;
	    textPreview.setBackgroundColor(color);
	}
    }

    /**
     * An unmeasured view is measured and laid out at the origin before it is drawn; a measured one
     * is drawn at its current width and height after being laid out in place.
     */
    public static Bitmap captureView(View view) {
	Bitmap bitmap = null;
	if (view.getMeasuredHeight() <= 0) {

	    view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
		    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(bitmap);
	    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	    view.draw(c);
	} else {

	    bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
		    Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(bitmap);

	    view.layout(view.getLeft(), view.getTop(), view.getRight(),
		    view.getBottom());

	    view.draw(canvas);
	}

	return bitmap;
    }

    /**
     * Draws a black, solid-blurred silhouette of bm's alpha at the offsets extractAlpha reports,
     * then draws bm on top, giving a 15 px dark halo around its opaque areas. The result keeps
     * bm's size, so any halo beyond its edges is cut off.
     */
    public Bitmap addShadow(final Bitmap bm) {
	final Bitmap mutableBitmap = Bitmap.createBitmap(bm.getWidth(),
		bm.getHeight(), Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(mutableBitmap);
	canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
	final Paint ptLocalRect = new Paint();
	ptLocalRect.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID));
	final int[] offsetXY = new int[2];
	final Bitmap mybBmp = bm.extractAlpha(ptLocalRect, offsetXY);
	final Paint paintRectTemp = new Paint();
	paintRectTemp.setColor(Color.BLACK);
	canvas.drawBitmap(mybBmp, offsetXY[0], offsetXY[1], paintRectTemp);
	// Only the canvas result is kept, so the silhouette can be recycled right after it is drawn.
	mybBmp.recycle();
	canvas.drawBitmap(bm, 0, 0, null);
	return mutableBitmap;
    }

}
