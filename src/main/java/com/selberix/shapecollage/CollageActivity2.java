/*
 * Runs the shape-collage editor: a CollageView holds photo tiles, stickers and text items over a
 * frame bitmap, and ShapeCollageApp supplies each frame's region anchor points and outlines.
 * Tapping a region reaches onValuesChanged, which starts the image picker with request 100. The
 * returned path goes to LoadPictureTask8, while addPhotoInFrame places a new photo into a region
 * and addShapeSticker replaces a tapped photo, each clipped to a Path scaled by mapFrameToCanvas.
 * The bottom panels (template, texture, sticker, text, freehand style) are switched from onClick
 * and closed one at a time by handleBack. Saving draws the view into a bitmap, and
 * saveCollageToFile crops it to its visible pixels and writes a PNG.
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

public class CollageActivity2 extends Activity implements View.OnClickListener,
        FrameSelectListener2, ValuesChangeListener, ItemSelectListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {

    private ArrayList<String> pendingImages = new ArrayList<String>();
    /**
     * Frame chosen for the layout. It is passed to ShapeCollageApp for region data and to
     * loadBitmapResource as a drawable resource id. Zero, the default when the intent has no
     * "frame" extra, means onCreate decodes no frame bitmap.
     */
    private int frameIndex;
    /**
     * Tap position recorded by onItemSelected for a photo tile; addShapeSticker tests it against
     * the shape region before replacing the photo.
     */
    private TouchPoint touchPoint;
    private ShapeCollageApp frameData;
    /**
     * 1-based number of the region being filled, set by onValuesChanged. Every lookup here
     * subtracts one, so a value of 0 would index -1 and throw.
     */
    private int selectedRegion;
    ImageItem selectedSticker;
    private Bitmap frameBitmap;
    /**
     * Pixels per layout unit, written as a side effect of mapFrameToCanvas and read by the outline
     * loops, so mapFrameToCanvas must run before any outline point is scaled.
     */
    private float scaleX,scaleY;
    /**
     * Display size in pixels from getDisplaySize; used as the decode bound for picked photos and
     * as the parent size in mapFrameToCanvas.
     */
    private Point canvasSize;
    private EditText textInput;
    private SeekBar sizeSeekBar;
    private View stickerOptions;
    private View textureOptions;
    private View photoStyleOptions;
    /**
     * Drawable id of the border texture picked in onCreate; onFrameSelected reuses it so the
     * border keeps its look across frame changes.
     */
    int textureRes;
    /**
     * Display density factor, used to turn the 35 dp text size into pixels in applyTextSticker.
     */
    private float density;
    private View templateOptions;
    private TextSticker textSticker;
    private String textTypeface;
    private LinearLayout textStyleOptions;
    private LinearLayout categoryContainer;
    private LinearLayout textDialog;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;

    private String[] hotLabels = {
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot", "Hot",
            "Hot", "Hot", "Hot", "Hot",};
    String outputName;
    /**
     * Starts at 1 and grows by one per addPhotoInFrame call. The save button compares it with the
     * region count, so saving needs at least as many added photos as the frame has regions.
     */
    private int shapeCounter = 1;
    CollageView stickerView;
    Context appContext;
    String savedPath;
    Bitmap collageBitmap;
    Bitmap resultBitmap;
    private AdView topAdView, bottomAdView;
    private InterstitialAd interstitialAd;
    private int screenHeight;
    String[] fontPaths = {
            "fonts/fontstyle01.ttf","fonts/fontstyle02.otf","fonts/fontstyle03.TTF","fonts/fontstyle04.otf","fonts/fontstyle05.ttf",
            "fonts/fontstyle06.otf","fonts/fontstyle07.TTF","fonts/fontstyle08.ttf","fonts/fontstyle11.otf","fonts/fontstyle12.ttf",
            "fonts/fontstyle13.ttf","fonts/fontstyle14.otf","fonts/fontstyle15.ttf","fonts/fontstyle16.ttf","fonts/fontstyle17.ttf",
            "fonts/fontstyle18.otf","fonts/fontstyle19.ttf","fonts/fontstyle20.ttf","fonts/fontstyle21.ttf","fonts/fontstyle22.ttf",
            "fonts/fontstyle24.ttf","fonts/fontstyle25.otf","fonts/fontstyle26.ttf","fonts/fontstyle27.ttf","fonts/fontstyle28.ttf",
            "fonts/fontstyle29.otf","fonts/fontstyle30.otf","fonts/fontstyle31.ttf","fonts/fontstyle32.ttf","fonts/fontstyle33.otf",
            "fonts/fontstyle34.otf","fonts/fontstyle35.ttf","fonts/fontstyle36.ttf","fonts/fontstyle37.ttf","fonts/fontstyle38.ttf",
            "fonts/fontstyle39.ttf","fonts/fontstyle33.otf","fonts/fontstyle31.ttf" };
    /**
     * Output folder from AppState.photoDir, created in onCreate if missing; static, so it is
     * shared by every instance of this activity.
     */
    private static File appDir;
    int alphaValue=1;
    public static String typeTag ="t";
    LoadingDialog helper;
    /**
     * Set by onClick just before openColorPicker: true for the text color button, false for the
     * brush color button. openColorPicker reads it to choose between the keys "color_2" and
     * "color_1".
     */
    boolean pickingTextColor;
    boolean enabled=true;

    /**
     * Frame category read from the "type" extra and passed to FrameGallery3.populateFrames;
     * static, so the last value set is seen by every instance.
     */
    public static int frameType;

    public CollageActivity2() {
        pendingImages = new ArrayList<String>();
        enabled=true;
        hotLabels = new String[]{
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot",};
        fontPaths = new String[]{
                "fonts/fontstyle01.ttf", "fonts/fontstyle02.otf", "fonts/fontstyle03.TTF",
                "fonts/fontstyle04.otf", "fonts/fontstyle05.ttf",
                "fonts/fontstyle06.otf", "fonts/fontstyle07.TTF", "fonts/fontstyle08.ttf",
                "fonts/fontstyle11.otf", "fonts/fontstyle12.ttf", "fonts/fontstyle13.ttf",
                "fonts/fontstyle14.otf", "fonts/fontstyle15.ttf",
                "fonts/fontstyle16.ttf", "fonts/fontstyle17.ttf", "fonts/fontstyle18.otf",
                "fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf",
                "fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf", "fonts/fontstyle24.ttf",
                "fonts/fontstyle25.otf", "fonts/fontstyle26.ttf", "fonts/fontstyle27.ttf",
                "fonts/fontstyle28.ttf", "fonts/fontstyle29.otf",
                "fonts/fontstyle30.otf", "fonts/fontstyle31.ttf", "fonts/fontstyle32.ttf",
                "fonts/fontstyle33.otf", "fonts/fontstyle34.otf",
                "fonts/fontstyle35.ttf", "fonts/fontstyle36.ttf", "fonts/fontstyle37.ttf",
                "fonts/fontstyle38.ttf", "fonts/fontstyle39.ttf",
                "fonts/fontstyle33.otf", "fonts/fontstyle31.ttf"};
        // Starts in add mode, so onStickerSelected creates new stickers instead of replacing the
        // current one.
        this.stickerMode = false;
    }

    /**
     * Replaces the photo tile existing with a photo from imagePath, but only when the tap stored
     * in touchPoint falls inside shapePath. With both paddings zero, the anchor rect has left ==
     * right == x and top == bottom == y.
     */
    void addShapeSticker(String imagePath, Path shapePath, Object existing) {
        float[][] layout = frameData.getShapeBounds(frameIndex);
        float x = layout[selectedRegion - 1][0];
        float y = layout[selectedRegion - 1][1];
        float paddingX = 0;
        float paddingY = 0;
        RectF screenRect = new RectF(x - paddingX, y - paddingY, 0 + x + paddingX, 0 + y + paddingY);
        // The photo is decoded before the hit test, so it is loaded even when the tap misses the
        // shape.
        Bitmap photoBitmap = BitmapLoader.loadBitmap(this, canvasSize.x, canvasSize.y, true, null, imagePath);
        // Also refreshes scaleX and scaleY as a side effect.
        RectF targetRect = mapFrameToCanvas(canvasSize, screenRect);

        // Clipping shapePath to its own bounds, rounded to ints, turns the shape into a pixel
        // region that Region.contains can test exactly.
        Region shapeRegion = new Region();
        RectF bounds = new RectF();
        shapePath.computeBounds(bounds, true);
        shapeRegion.setPath(shapePath, new Region((int) bounds.left,
                (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        // The test does not use i. The body either runs once and breaks, or never runs, and a tap
        // outside the shape leaves every item unchanged.
        for (int i = 0; i < layout.length; i++) {
            if (shapeRegion.contains((int) touchPoint.getX(),
                    (int) touchPoint.getY())) {

                ImageItem newSticker = new ImageItem(photoBitmap, getResources());
                newSticker.setRect(screenRect);
                // Throws ClassCastException unless existing is a ImageItem; callers pass the
                // sticker selected in onItemSelected.
                StickerSource source = ((ImageItem) existing).getSource();
                // Falls back to the view's lookup when the item carries no source. Any source
                // found is attached to the new item only after placement.
                if (source == null) {
                    source = stickerView.getSource(existing);
                }
                // The old image must be removed before the new one is added so that placeImage
                // applies to the new one.
                stickerView.getImages().remove(existing);
                newSticker.setImagePath(imagePath);
                newSticker.setSticker(false);
                newSticker.setSelected(false);
                stickerView.addImage(newSticker);
                stickerView.placeImage(getBaseContext(), targetRect, shapePath);
                if (source != null) {
                    newSticker.setSource(source);
                }
                break;
            }
        }
    }

    /**
     * Puts a newly picked photo into the region chosen by the last tap (selectedRegion is
     * 1-based), clipped to that region's polygon from ShapeCollageApp.getShapeOutlines.
     */
    void addPhotoInFrame(String imagePath) {
        // The anchor and the outline are both looked up with the same 1-based selectedRegion, so
        // they describe the same region.
        float[][] layout = frameData.getShapeBounds(frameIndex);
        float[][][] paths = ShapeCollageApp.getShapeOutlines(frameIndex);
        Path shapePath = new Path();
        float x = layout[selectedRegion - 1][0];
        float y = layout[selectedRegion - 1][1];
        float paddingX = 0;
        float paddingY = 0;
        RectF region = new RectF(x - paddingX, y - paddingY, 0 + x + paddingX, 0 + y + paddingY);
        Bitmap sticker = BitmapLoader.loadBitmap(this, canvasSize.x, canvasSize.y, true, null, imagePath);
        // Must run before the outline loop, because it writes the scaleX and scaleY used for every
        // point.
        RectF target = mapFrameToCanvas(canvasSize, region);
        float[][] coords = paths[selectedRegion - 1];
        boolean isMove = true;
        // The first outline point starts the path with moveTo, and each later point adds a lineTo;
        // four points give one moveTo and three lineTo calls.
        for (int j = 0; j < coords.length; j++) {
            if (isMove) {
                if (isMove) {
                    isMove = false;
                } else {
                    isMove = true;
                }
                // Outline points are in layout units, scaled and then offset by the frame's
                // top-left. For example, point (100, 50) with scaleX 1.0, scaleY 1.52 and the
                // frame at (40, 200) lands at (140, 276).
                shapePath.moveTo(stickerView.frameRect.left
                                + coords[j][0] * scaleX,
                        stickerView.frameRect.top
                                + coords[j][1] * scaleY);
            } else {
                shapePath.lineTo(stickerView.frameRect.left + coords[j][0]
                                * scaleX,
                        stickerView.frameRect.top + coords[j][1] * scaleY);
            }
        }

        ImageItem newSticker = new ImageItem(sticker, getResources());
        newSticker.setRect(region);
        newSticker.setSticker(false);
        newSticker.setImagePath(imagePath);
        newSticker.setSelected(false);
        stickerView.addImage(newSticker);
        stickerView.placeImage(getBaseContext(), target, shapePath);
        // Records on the view which region this photo filled and the running photo count. The two
        // counter statements together raise shapeCounter by exactly one per call.
        stickerView.setRectIndex(selectedRegion - 1);
        stickerView.setPhotoCount(shapeCounter++);
        shapeCounter = shapeCounter++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.twocopyofxmlabc5);

        // Text background starts transparent until one is picked in the text editor.
        backgroundColor=Color.TRANSPARENT;

        AppState.active = true;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;

        // The interstitial is created and starts loading at once, so showInterstitial can find it
        // ready later. loadInterstitial dereferences interstitialAd, so it must be created first.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        this.loadInterstitial();

        // When offline the banner stays in the layout, but its height is set to 0 so it takes no
        // space.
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

        appContext = this;
        frameData = (ShapeCollageApp) getApplication();
        // Both working folders are created up front. mkdirs reports failure by returning false,
        // and the result is not checked.
        appDir = new File(AppState.photoDir);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        File cacheDir = new File(AppState.tempDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        templateOptions = findViewById(R.id.Image_style_options);

        frameIndex = 0;
        // "type" is read only when "frame" is present. Otherwise frameIndex stays 0 and frameType
        // keeps its earlier static value.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            frameType = extras.getInt("type");
            frameIndex = extras.getInt("frame");
        }

        stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
        // The activity receives both tap callbacks and button clicks from the collage view.
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Brush color stored by the color picker under "color_1", with 0xFFF31919 when none was
        // saved.
        int strokeColor = prefs.getInt("color_1", 0xFFF31919);
        stickerView.setDrawColor(strokeColor);

        sizeSeekBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
        // Brush size range is 0 to 50, starting at 10.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

        textureOptions = findViewById(R.id.Text_texture_options);
        stickerOptions = findViewById(R.id.Sticker_on_set_photo);
        textStyleOptions = (LinearLayout) findViewById(R.id.Text_style_optins);
        categoryContainer = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);
        // Runs after categoryContainer is looked up, because populateCategoryViews adds to it.
        populateCategoryViews();
        textureOptions.setVisibility(View.GONE);
        photoStyleOptions = findViewById(R.id.Linyerstyle_foR_photo_settingd);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        canvasSize = getDisplaySize(display);
        // Placeholder for empty regions, decoded at its raw pixel size with no density scaling.
        Bitmap addPicBitmap = loadBitmapResource(R.drawable.add_pics, false);
        // Frames are decoded with density scaling, the same way onFrameSelected decodes them.
        if (frameIndex != 0) {
            frameBitmap = loadBitmapResource(frameIndex, true);
            stickerView.setFrameBitmap(frameBitmap);
            stickerView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);
        initTextListeners();
        pendingImages.clear();
        textDialog = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
        textDialog.setVisibility(View.INVISIBLE);
        // The view is initialised here, before the texture below, because applyDrawableMask reads
        // stickerView.getBitmap for its size and transparency.
        stickerView.init(frameIndex, addPicBitmap, canvasSize);
        density = getResources()
                .getDisplayMetrics().density;

        // Uses a random border texture. If the pick is the plain-color entry, a fixed texture is
        // used instead. A single draw is both tested and used.
        int pickedTexture = pickRandom(ShapeCollageApp.backgroundIds);
        if (pickedTexture == R.drawable.color) {
            textureRes = R.drawable.border_textures02;

        } else {
            textureRes = pickedTexture;
        }
        // The chosen texture is cut to the view bitmap's silhouette and then given a dark halo.
        stickerView.setTexture(addBlurShadow(applyDrawableMask(textureRes)));

        stickerView.invalidate();
        // Fills the frame strip for the current frameType; a pick comes back to onFrameSelected.
        FrameGallery3.populateFrames(this, (LinearLayout) findViewById(R.id.Framestyle_linyerlayouts), this,frameType);
    }

    /**
     * Returns one element chosen uniformly with a fresh Random. An empty array makes nextInt throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] options) {
        return options[new Random().nextInt(options.length)];
    }

    private void initTextListeners() {
        // The supplier reads textPreview each time the text changes, not now. The field is still
        // null here and is only assigned in showTextEditor.
        textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));
        textInput.setOnFocusChangeListener(new FocusLostListener7(this));
    }

    final void hideKeyboard() {
        // Flag 0 hides the keyboard with no extra condition, using the window of textInput.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateCategoryViews() {
        // Clears earlier tiles so that a repeat call does not duplicate them. The addView below
        // has no null check, so categoryContainer must be set.
        if (categoryContainer != null) {
            categoryContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(
                    R.layout.xmlabc16, null);
            // Each tile's id is its index into ShapeCollageApp.backgroundIds (0, 1, 2, ...), and
            // every tile shares the same listener class.
            item.setId(i);
            item.setOnClickListener(new TextureClickListener5(this));
            ImageView view = (ImageView) item.findViewById(R.id.Categroy_imgviews);
            view.setImageResource(ShapeCollageApp.backgroundIds[i]);
            categoryContainer.addView(item);
        }
    }

    /**
     * Draws the texture drawable stretched to the view bitmap's size, then clears each pixel where
     * that bitmap holds exactly 0 (Color.TRANSPARENT). A pixel with alpha 0 but non-zero color
     * bits keeps its texture. The cast throws ClassCastException for drawables that are not
     * BitmapDrawable.
     */
    protected Bitmap applyDrawableMask(int texRes) {
        Bitmap baseBitmap = stickerView.getBitmap();
        Rect baseRect = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(texRes);

        Bitmap maskBitmap = Bitmap.createBitmap(baseRect.width(), baseRect.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        mask.setBounds(baseRect);
        mask.draw(maskCanvas);

        // Each array holds 4 bytes per pixel, about 4.7 MB each for a 1080 × 1080 bitmap.
        int[] basePixels = new int[baseRect.width() * baseRect.height()];
        int[] maskPixels = new int[baseRect.width() * baseRect.height()];

        baseBitmap.getPixels(basePixels, 0, baseRect.width(), 0, 0, baseRect.width(), baseRect.height());
        maskBitmap.getPixels(maskPixels, 0, baseRect.width(), 0, 0, baseRect.width(), baseRect.height());

        for (int i = 0; i < basePixels.length; i++) {
            if (basePixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }

        maskBitmap.setPixels(maskPixels, 0, baseRect.width(), 0, 0, baseRect.width(), baseRect.height());

        return maskBitmap;
    }

    /**
     * Same masking as applyDrawableMask, but with one flat color instead of a drawable, giving a
     * solid-colored silhouette of the bitmap's non-zero pixels.
     */
    protected Bitmap applyColorMask(int color) {
        Bitmap baseBitmap = stickerView.getBitmap();
        Rect baseRect = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());

        Bitmap colorMaskBitmap = Bitmap.createBitmap(
                baseRect.width(),
                baseRect.height(),
                Bitmap.Config.ARGB_8888
        );

        Canvas maskCanvas = new Canvas(colorMaskBitmap);
        maskCanvas.drawColor(color);

        int[] basePixels = new int[baseRect.width() * baseRect.height()];
        int[] maskPixels = new int[baseRect.width() * baseRect.height()];

        baseBitmap.getPixels(basePixels, 0, baseRect.width(), 0, 0, baseRect.width(), baseRect.height());
        colorMaskBitmap.getPixels(maskPixels, 0, baseRect.width(), 0, 0, baseRect.width(), baseRect.height());

        for (int i = 0; i < basePixels.length; i++) {
            if (basePixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }

        colorMaskBitmap.setPixels(maskPixels, 0, baseRect.width(), 0, 0, baseRect.width(), baseRect.height());

        return colorMaskBitmap;
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        // Display.getSize is tried first. Where the framework lacks it, NoSuchMethodError is
        // thrown and the deprecated width and height getters fill the point instead.
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a drawable as dithered RGB_565, two bytes per pixel. scale chooses whether the
     * decoder resizes the resource for the screen density; false keeps the file's pixel size.
     */
    private Bitmap loadBitmapResource(int resourceId, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId, options);
        return bitmap;
    }

    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int currentColor;
        if (pickingTextColor) {
            currentColor = prefs.getInt("color_2", 0xFFF31919);
        } else {
            currentColor = prefs.getInt("color_1", 0xFFF31919);
        }
        // The picker opens on 0xffff0000 with its alpha control on. The chosen color is handled by
        // PrefColorListener, which receives the preferences object.
        yuku.ambilwarna.AmbilWarnaDialog picker = new yuku.ambilwarna.AmbilWarnaDialog(
                this, 0xffff0000, true, new PrefColorListener(this, prefs)
        );
        picker.show();
    }

    /**
     * Photo tiles (non-sticker ImageItems) open the edit menu and remember the tapped object
     * and point for later replacement. Everything else gets a yes/no confirmation dialog.
     */
    @Override
    public void onItemSelected(Object sticker, TouchPoint point, int alpha) {
        // A null object is ignored, so a tap on nothing opens no dialog.
        if (sticker != null) {
            if (sticker instanceof ImageItem && !((ImageItem) sticker).isSticker()) {
                // Kept for the menu's listeners and for addShapeSticker, which needs the tap point
                // to confirm a replacement.
                selectedSticker = (ImageItem) sticker;
                touchPoint = point;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                dialog.setContentView(R.layout.xmlabc20);
                // Not cancelable, so the menu closes only through one of its own buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout replaceBtn = (LinearLayout) dialog.findViewById(R.id.Effect_layouts);
                LinearLayout photoOptions = (LinearLayout) dialog.findViewById(R.id.Choose_another_photo);
                LinearLayout typeOption = (LinearLayout) dialog.findViewById(R.id.Cansel_cansles);
                typeOption.setOnClickListener(new CloseDialogListener2(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.Layout_for_change_pics)).setOnClickListener(
                        new CreateBitmapListener(this, dialog, sticker)
                );
                replaceBtn.setOnClickListener(new OpenEditorListener3(this, dialog, sticker));
                photoOptions.setOnClickListener(new StartActivityListener(this, dialog));
            } else {
                // Stickers, text items and any object that is not an ImageItem get a yes/no
                // prompt. ApplyDialogListener receives the object so the yes button can act on it.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.xmlabc10);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                
                Button yesButton = (Button) dialog.findViewById(R.id.yes_for_yes);
                Button noButton = (Button) dialog.findViewById(R.id.no_for_no);

                yesButton.setOnClickListener(new ApplyDialogListener(this, sticker, dialog));
                noButton.setOnClickListener(new DismissDialogListener6(this, dialog));
                
                dialog.show();

            }
        }
    }

    /**
     * VERTICAL flips vertically and HORIZONTAL flips horizontally. Any other value returns the source
     * unchanged, not a copy.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection3 type) {
        // A scale of -1 on one axis mirrors across that axis. For HORIZONTAL, a pixel at x = 0 in
        // a 200 px wide image moves to x = 199. createBitmap with filtering returns a new bitmap
        // of the same size.
        Matrix matrix = new Matrix();
        if (type == FlipDirection3.VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == FlipDirection3.HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }

        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), matrix, true);
        return source;
    }

    final Point getScreenSize() {
        // Width and height in pixels, taken from the resource display metrics.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public RectF mapFrameToCanvas(Point parentSize, RectF origRect) {
        // Maps a rect from frame-bitmap coordinates to view pixels. Despite the local names, the
        // width terms come from parentSize.x and frameRect.left, and the height terms from
        // parentSize.y and frameRect.top. For example, a 1080 × 1920 parent, frame at (40, 200)
        // and a 1000 × 1000 bitmap give scaleX 1.0 and scaleY 1.52.
        RectF targetRect = new RectF();
        Bitmap bitmap = stickerView.getBitmap();
        float displayH = parentSize.x;
        float displayW = parentSize.y;
        int fitH = (int) (bitmap.getHeight() / 1);
        int fitW = (int) (bitmap.getWidth() / 1);
        int scaledH = (int) (displayW - (stickerView.frameRect.top * 2.0f));
        int scaledW = (int) (displayH - (stickerView.frameRect.left * 2.0f));
        float ariatio = scaledH * 1.0f / fitH * 1.0f;
        float ariaratioW = scaledW * 1.0f / fitW * 1.0f;
        // Stored in the fields so callers can scale outline points with the same factors.
        scaleX = ariaratioW;
        scaleY = ariatio;
        // Left and top are offset from the frame's top-left, right and bottom from its
        // bottom-right. So a zero-size input (x, y, x, y) yields a rect the size of frameRect,
        // shifted by (x·scaleX, y·scaleY).
        targetRect.set(stickerView.frameRect.left + origRect.left * ariaratioW,
                stickerView.frameRect.top + origRect.top * ariatio,
                stickerView.frameRect.right + origRect.right * ariaratioW,
                stickerView.frameRect.bottom + origRect.bottom * ariatio);

        return targetRect;
    }

    @Override
    public void onValuesChanged(int width, int height) {
        // The region number arrives in the height parameter and becomes selectedRegion before the
        // picker opens, so the picked image goes to that region.
        selectedRegion = height;
        textDialog.setVisibility(View.GONE);
        photoStyleOptions.setVisibility(View.GONE);
        stickerView.setFreHandDrawMode(false);
        launchImagePicker();
    }

    private void launchImagePicker() {
        // Request code 100 sends the picked path to LoadPictureTask8 in onActivityResult.
        startActivityForResult(new Intent(this, Cadu1.class), 100);
    }

    /**
     * When true, onStickerSelected swaps the picked resource into the current sticker; when false,
     * it adds a new sticker.
     */
    boolean stickerMode;
    private ImageView emojiButton;
    private ImageView swapsButton;
    private ImageView lovelyButton;
    private ImageView emotionsButton;
    private ImageView hungryButton;
    private ImageView flowersButton;
    private ImageView bodyPartsButton;
    private ImageView textImgButton;
    private ImageView vectorsButton;
    private ImageView flagsButton;
    private ImageView moreButton;


    @Override
    public void onStickerSelected(int resourceId) {
        if (stickerMode) {
            stickerView.replaceSticker(resourceId);
        } else {
            // A new sticker is decoded at the resource's density-scaled size and placed within the
            // view bitmap's width and height.
            ImageItem sticker = new ImageItem(BitmapFactory.decodeResource(getResources(), resourceId),
                    getResources());
            stickerView.addImage(sticker);
            sticker.setSelected(false);
            sticker.setSticker(true);
            int[] canvasSize = new int[]{stickerView.getBitmap().getWidth(), stickerView.getBitmap().getHeight()};
            stickerView.placeSticker(this, true, canvasSize);
            // stickerDialog exists only after showStickerDialog has run. The dialog closes after
            // each sticker is added.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        stickerView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The layout's back button behaves the same as the system back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    public void applyTextSticker() {
        stickerView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        // Empty or null text only shows a toast and adds nothing.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = canvasSize.x / 2;
            int centerY = canvasSize.y / 2;
            Resources res = getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Text color comes from "color_2", the key the picker uses when pickingTextColor is
            // true.
            int color = prefs.getInt("color_2", 0xFFF31919);
            // 35 dp in pixels, e.g. 70 at density 2.0; the cast drops any fraction.
            int textSize = (int) (35 * density);

            textSticker = new TextSticker(text, textTypeface, textSize, color, toHexColor(color), res, getBaseContext());
            // Flagged as a sticker, so a later tap on it reaches the yes/no branch of
            // onItemSelected.
            textSticker.setSelected(true);
            textSticker.setSticker(true);

            stickerView.addImage(textSticker);
            // The rect sits around the canvas center. With a 1080 × 1920 canvas and textSize 70,
            // it spans (400, 910) to (640, 960).
            stickerView.placeImage(this, new RectF((float) centerX - (textSize * 2),
                    centerY - 50, centerX + 100, centerY), null);
            stickerView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {

        try {
            // Any failure deleting the temp folder is ignored, so teardown still reaches the ad
            // cleanup and super.onDestroy.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+AppState.folderName+"/temp");
        } catch (Exception e) {
        }

        if (topAdView != null) {
            topAdView.destroy();
        }
        // bottomAdView exists only after the sticker dialog has opened, hence the null checks here
        // and in onPause and onResume.
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (topAdView != null) {
            topAdView.pause();
        }
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
    }

    private void refreshFrameImages(int newFrame) {
        // Lays photo tiles out again for a new frame, in their current order, so the nth photo
        // goes to region n.
        float[][] newCoords = frameData.getShapeBounds(newFrame);
        float[][][] newFramePaths = ShapeCollageApp.getShapeOutlines(newFrame);
        // A copy is taken because clearImages empties the view's list, which the loop then
        // refills.
        ArrayList<Object> currentStickers = new ArrayList<Object>(stickerView.getImages());
        stickerView.clearImages();
        int index = 0;

        for (Object item : currentStickers) {
            // Stickers and non-ImageItem items are added back as they were; only photo tiles are
            // laid out again.
            if (!(item instanceof ImageItem) || ((ImageItem) item).isSticker() == true) {
                stickerView.getImages().add(item);
                continue;
            }

            ImageItem sticker = (ImageItem) item;

            // Photos beyond the new frame's region count are not added back. Four photos moved to
            // a three-region frame keep only the first three.
            if (index < newFramePaths.length) {
                float x = newCoords[index][0];
                float y = newCoords[index][1];
                float paddingX, paddingY;
                paddingX = 0;
                paddingY = 0;
                RectF region = new RectF(x - paddingX, y - paddingY, 0 + x + paddingX, 0 + y + paddingY);
                // Called before the outline loop so scaleX and scaleY match the new frame.
                RectF newRect = mapFrameToCanvas(canvasSize, region);

                Path maskPath = new Path();
                boolean move = true;
                float[][] coords = newFramePaths[index];

                for (int i = 0; i < coords.length; i++) {
                    if (move) {
                        move = !move;
                        maskPath.moveTo(stickerView.frameRect.left + coords[i][0] * scaleX,
                                stickerView.frameRect.top + coords[i][1] * scaleY);
                    } else {
                        maskPath.lineTo(stickerView.frameRect.left + coords[i][0] * scaleX,
                                stickerView.frameRect.top + coords[i][1] * scaleY);
                    }
                }

                sticker.setRect(newRect);
                sticker.setSelected(false);
                stickerView.addImage(sticker);
                stickerView.placeImage(getBaseContext(), newRect, maskPath);
                // index counts only photos, so stickers in the list do not shift region numbers.
                stickerView.setRectIndex(index);
                stickerView.invalidate();
                index++;
            }
        }
    }

    private void handleBack() {
        stickerView.setFreHandDrawMode(false);
        stickerView.setFreHandDrawMode(false);

        // Closes at most one panel per press, checked in the fixed order text dialog, photo style,
        // texture, sticker, text style, template. Only when none is shown does the default back
        // action run and finish the activity.
        if (textDialog.isShown()) {
            textDialog.setVisibility(View.GONE);
        } else if (photoStyleOptions.isShown()) {
            photoStyleOptions.setVisibility(View.GONE);
        } else if (textureOptions.isShown()) {
            textureOptions.setVisibility(View.GONE);
        } else if (stickerOptions.isShown()) {
            stickerOptions.setVisibility(View.GONE);
        } else if (textStyleOptions.isShown()) {
            textStyleOptions.setVisibility(View.GONE);
        } else if (templateOptions.isShown()) {
            templateOptions.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private String toHexColor(int color) {
        // %06X pads to at least six digits but never truncates, and masking with ~0 keeps all 32
        // bits. So 0xFFF31919 gives "#FFF31919", while 0x00F31919 gives "#F31919".
        return String.format("#%06X", color & ~0);
    }

    private Bitmap captureCollage() {
        // Draws the view through its own draw method into an ARGB_8888 bitmap of its current size.
        // Before layout, width or height is 0 and createBitmap throws.
        Bitmap collageBitmap = Bitmap.createBitmap((int) (stickerView.getWidth()),
                (int) (stickerView.getHeight()),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(collageBitmap);
        stickerView.draw(canvas);
        return collageBitmap;
    }

    @Override
    public void onFrameSelected(int frameIndex) {
        // Picking the current frame again skips the rebuild but still closes the template panel.
        if (this.frameIndex != frameIndex) {
            this.frameIndex = frameIndex;
            stickerView.changeFrame(loadBitmapResource(this.frameIndex, true), this.frameIndex);
            // Rebuilt after changeFrame, so applyDrawableMask reads the bitmap the view holds
            // after the change. textureRes is reused, keeping the same border.
            stickerView.setTexture(addBlurShadow(applyDrawableMask(textureRes)));
            refreshFrameImages(this.frameIndex);
            stickerView.invalidate();
        }
        templateOptions.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK sets this activity's result to 0 (RESULT_CANCELED) and skips
        // all request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // -1 is RESULT_OK, the same value already checked above.
                    if (resultCode == -1 && data != null
                            && data.getStringExtra("path") != null) {
                        new LoadPictureTask8(this)
                                .execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 200:
                    boolean isReset = true;
                    if (data != null) {
                        Bundle resultData = data.getExtras();
                        if (resultData != null) {
                            isReset = resultData.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 105:
                    if (resultCode == -1 && data != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            // Request 105 loads the returned path through LoadFrameTask7.
                            new LoadFrameTask7(this, path).execute(new String[]{path});
                        }
                    }
                    break;
                case 101:
                    try {
                        // Request 101 reads "savepath" from the extras. A missing bundle throws
                        // NullPointerException, which the catch logs.
                        String imagePath = data.getExtras().getString("savepath");
                        if (imagePath != null) {
                            new ApplyTextureTask(this, imagePath).execute(new String[]{imagePath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            setResult(0);
        }
    }

    boolean pendingChange;
    int selectedIndex;

    @Override
    public void onClick(View v) {
        // Each branch handles one view id and returns, so one branch runs per click. Opening a
        // panel hides the others first, keeping a single bottom panel visible.
        if (v.getId() == R.id.Back_changer_layout_view) {
            if (photoStyleOptions.isShown()) {
                stickerView.setFreHandDrawMode(false);
                photoStyleOptions.setVisibility(View.GONE);
            } else {
                // Opening the photo style panel turns freehand drawing on; closing it turns
                // drawing off.
                stickerView.setFreHandDrawMode(true);
                textDialog.setVisibility(View.GONE);
                textureOptions.setVisibility(View.GONE);
                stickerOptions.setVisibility(View.GONE);
                textStyleOptions.setVisibility(View.GONE);
                templateOptions.setVisibility(View.GONE);
                photoStyleOptions.setVisibility(View.VISIBLE);
                photoStyleOptions.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.anim_bt_to_up));
            }
            return;
        }

        if (v.getId() == R.id.Sticker_layout_views) {
            stickerView.setFreHandDrawMode(false);
            if (stickerOptions.getVisibility() == View.VISIBLE) {
                stickerOptions.setVisibility(View.GONE);
            } else {
                textDialog.setVisibility(View.GONE);
                textStyleOptions.setVisibility(View.GONE);
                textureOptions.setVisibility(View.GONE);
                photoStyleOptions.setVisibility(View.GONE);
                templateOptions.setVisibility(View.GONE);
                showStickerDialog();
            }
            return;
        }

        if (v.getId() == R.id.Seond_windows_Sticker_dones) {
            stickerOptions.setVisibility(View.GONE);
            return;
        }

        if (v.getId() == R.id.Adding_template_Layout_view) {
            stickerView.setFreHandDrawMode(false);
            if (templateOptions.getVisibility() == View.VISIBLE) {
                templateOptions.setVisibility(View.GONE);
            } else {
                textDialog.setVisibility(View.GONE);
                textStyleOptions.setVisibility(View.GONE);
                textureOptions.setVisibility(View.GONE);
                photoStyleOptions.setVisibility(View.GONE);
                stickerOptions.setVisibility(View.GONE);
                templateOptions.setVisibility(View.VISIBLE);
                templateOptions.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.anim_bt_to_up));
            }
            return;
        }

        if (v.getId() == R.id.Adding_text_back_textures) {
            stickerView.setFreHandDrawMode(false);
            if (textureOptions.getVisibility() == View.VISIBLE) {
                textureOptions.setVisibility(View.GONE);
            } else {

                textureOptions.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.anim_bt_to_up));
                textDialog.setVisibility(View.GONE);
                stickerOptions.setVisibility(View.GONE);
                textStyleOptions.setVisibility(View.GONE);
                templateOptions.setVisibility(View.GONE);
                textureOptions.setVisibility(View.VISIBLE);
                photoStyleOptions.setVisibility(View.GONE);
            }
            return;
        }

        if (v.getId() == R.id.Textuer_for_text_Donetest) {
            textureOptions.setVisibility(View.GONE);
            return;
        }

        if (v.getId() == R.id.Adding_text_layout_view) {
            stickerView.setFreHandDrawMode(false);
            if (textDialog.getVisibility() == View.VISIBLE) {
                textDialog.setVisibility(View.GONE);
            } else {
                textStyleOptions.setVisibility(View.GONE);
                textureOptions.setVisibility(View.GONE);
                stickerOptions.setVisibility(View.GONE);
                templateOptions.setVisibility(View.GONE);
                photoStyleOptions.setVisibility(View.GONE);
                showTextEditor();
            }
            return;
        }

        if (v.getId() == R.id.Refresh_click_imgves) {
            // Undo and redo switch freehand mode on before calling into the view.
            stickerView.setFreHandDrawMode(true);
            stickerView.undo();
            return;
        }

        if (v.getId() == R.id.Dont_refresh_imgsvs) {
            stickerView.setFreHandDrawMode(true);
            stickerView.redo();
            return;
        }

        if (v.getId() == R.id.Save_done_imgvs) {
            stickerView.setFreHandDrawMode(false);
            if (photoStyleOptions.isShown()) {
                photoStyleOptions.setVisibility(View.GONE);
            }
            return;
        }

        if (v.getId() == R.id.Size_for_imagesview_bruses) {
            stickerView.setFreHandDrawMode(true);
            // Toggles between INVISIBLE and VISIBLE, so the bar keeps its space in the layout
            // while hidden.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
            return;
        }

        if (v.getId() == R.id.Color_Btn_fot_imges) {
            stickerView.setFreHandDrawMode(true);
            pickingTextColor = false;
            openColorPicker();
            return;
        }

        if (v.getId() == R.id.Done_Texts) {
            // The text item is added first, then the text dialog is swapped for the text style
            // panel.
            applyTextSticker();
            textDialog.setVisibility(View.INVISIBLE);
            textDialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.anim_tp_to_bt));
            textStyleOptions.setVisibility(View.VISIBLE);
            return;
        }

        if (v.getId() == R.id.Color_for_Textviews) {
            stickerView.setFreHandDrawMode(false);
            pickingTextColor = true;
            openColorPicker();
            return;
        }

        if (v.getId() == R.id.Text_Font_Save) {
            textStyleOptions.setVisibility(View.GONE);
            return;
        }

        if (v.getId() == R.id.Save_img_creations) {
            try {
                // With a three-region frame and three photos added, shapeCounter is 4 and 4 > 3
                // allows saving; with two photos, 3 <= 3 shows the toast. Exceptions here are
                // swallowed.
                if (shapeCounter <= stickerView.getNumberOfRectInFrame()) {
                    Toast.makeText(this,
                            "Please Add photo and create collage !!!", Toast.LENGTH_LONG)
                            .show();
                } else {
                    // The view is drawn once for the null check and again for the bitmap given to
                    // the save task.
                    if (captureCollage() != null) {
                        saveBitmapAsync(captureCollage());
                    } else {
                        Toast.makeText(this,
                                "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
                                .show();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    Dialog fontDialog;
    ImageView fontKeyboardButton;
    ImageView fontStyleButton;
    ImageView fontColorButton;
    ImageView fontBgColorButton;
    ImageView fontBoldButton;
    ImageView fontDoneButton;
    GridView fontStyleGrid;
    GridView backgroundColorGrid;
    GridView fontColorGrid;
    LinearLayout backColorLayout;
    Cady1 textPreview;
    private SeekBar backOpacitySeekBar;
    int backgroundColor;
    FontStyleAdapter fontStyleAdapter;
    FontColorAdapter fontColorAdapter;
    BackgroundColorAdapter backgroundColorAdapter;

    private void showTextEditor() {
        // Full-screen dialog, built anew on each call, so every field below is pointed at the
        // newest dialog's views.
        fontDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.xmlabc34);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();
        RelativeLayout bottomPanel = (RelativeLayout) fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
        // The bottom panel takes screenHeight / 2.2, truncated to int; 1920 px gives 872.
        bottomPanel.getLayoutParams().height = (int) (screenHeight / 2.2);
        fontKeyboardButton = (ImageView) fontDialog.findViewById(R.id.Font_keyboard);
        fontStyleButton = (ImageView) fontDialog.findViewById(R.id.Font_style);
        fontColorButton = (ImageView) fontDialog.findViewById(R.id.Font_color);
        fontBgColorButton = (ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
        fontBoldButton = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
        fontDoneButton = (ImageView) fontDialog.findViewById(R.id.Font_dones);
        textPreview = (Cady1) fontDialog.findViewById(R.id.Text_show_in_editions);
        fontStyleGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
        fontColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_grids);
        backgroundColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_backgrounds);
        backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.Font_Back_colors);
        backOpacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.Font_Back_opocitys);
        textPreview.setGravity(Gravity.CENTER);
        backOpacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        fontDoneButton.setOnClickListener(new TextDoneClickListener2(this));
        fontBgColorButton.setOnClickListener(new ShapesTabClickListener(this));
        fontBoldButton.setOnClickListener(new AlignToggleClickListener3(this));
        fontColorButton.setOnClickListener(new BordersTabClickListener(this));
        fontStyleButton.setOnClickListener(new TextTabClickListener2(this));
        fontKeyboardButton.setOnClickListener(new KeyboardClickListener2(this));

        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideKeyboardFor(Context context, View view) {
        // Static form of hideKeyboard, working with any context and view.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showStickerDialog() {
        // A fresh dialog, grid and adapter are built on each call, and bottomAdView is pointed at
        // the new dialog's banner, so the pause, resume and destroy calls act on the latest one.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.xmlabc23);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        if (AppState.isOnline(getApplicationContext())) {
            bottomAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true).build();
            bottomAdView.loadAd(adRequest);
        } else {
            bottomAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            // When offline the banner keeps its place, but its height of 0 hides it.
            bottomAdView.getLayoutParams().height = 0;
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.Strc_Grid_views);
        // The adapter gets the sticker list from StickerCatalog and receives the activity, which
        // implements OnStickerSelectedListener.
        stickerAdapter = new StickerAdapter(this, R.layout.xmlabc31, StickerCatalog.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.Str_emojis);
        swapsButton = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
        lovelyButton = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);
        emotionsButton = (ImageView) stickerDialog.findViewById(R.id.Str_emotions);
        hungryButton = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
        flowersButton = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
        bodyPartsButton = (ImageView) stickerDialog.findViewById(R.id.Str_humanbody_parts);
        textImgButton = (ImageView) stickerDialog.findViewById(R.id.Str_text_imgs);
        vectorsButton = (ImageView) stickerDialog.findViewById(R.id.Str_vectores);
        flagsButton = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
        moreButton = (ImageView) stickerDialog.findViewById(R.id.Str_mores);

        // Each category button gets its own listener class, constructed with the activity.
        emojiButton.setOnClickListener(new OptionAClickListener2(this));
        swapsButton.setOnClickListener(new OptionBClickListener2(this));
        lovelyButton.setOnClickListener(new OptionCClickListener2(this));
        emotionsButton.setOnClickListener(new OptionDClickListener2(this));
        hungryButton.setOnClickListener(new OptionEClickListener(this));
        flowersButton.setOnClickListener(new OptionFClickListener(this));
        bodyPartsButton.setOnClickListener(new OptionGClickListener(this));
        textImgButton.setOnClickListener(new OptionHClickListener(this));
        vectorsButton.setOnClickListener(new OptionJClickListener(this));
        flagsButton.setOnClickListener(new OptionKClickListener(this));
        moreButton.setOnClickListener(new OptionLClickListener(this));

        stickerDialog.show();
    }

    /**
     * Writes collageBitmap, cropped to its opaque area, as a PNG named with the current time under
     * external storage; null if writing failed. The quality value 90 is
     * ignored for PNG.
     */
    final String saveCollageToFile() {
        // The path is the external storage root, then the save_name string, then the current
        // milliseconds and ".png", so repeated saves get distinct names.
        final String fileName = new StringBuilder(Environment.getExternalStorageDirectory()
                .toString()).append(getString(R.string.save_name)).append(System.currentTimeMillis()).append(".png").toString();
        // Parent folders are created first. If that fails, opening the stream throws
        // FileNotFoundException and the method returns null.
        new File(fileName).getParentFile().mkdirs();
        try {
            OutputStream outputStream = new FileOutputStream(fileName);
            // Reads the collageBitmap field, which must hold a bitmap before this call.
            Bitmap croppedBitmap = cropToContent(collageBitmap);
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return fileName;
    }

    private Bitmap cropToContent(Bitmap sourceBitmap) {
        // Despite the names, topmost and rightmost track the smallest and largest column, and
        // leftmost and bottommost the smallest and largest row. They start inverted so the first
        // visible pixel sets all four.
        int topmost = sourceBitmap.getWidth();
        int leftmost = sourceBitmap.getHeight();
        int rightmost = 0;
        int bottommost = 0;

        // The loop variable y walks columns and x walks rows, matching getPixel(column, row).
        for (int y = 0; y < sourceBitmap.getWidth(); y++) {
            for (int x = 0; x < sourceBitmap.getHeight(); x++) {
                // Any pixel other than exact 0 counts as content, including one with alpha 0 but
                // non-zero color bits.
                if (sourceBitmap.getPixel(y, x) != Color.TRANSPARENT) {
                    leftmost = leftmost > x ? x : leftmost;
                    bottommost = bottommost < x ? x : bottommost;
                    topmost = topmost > y ? y : topmost;
                    rightmost = rightmost < y ? y : rightmost;
                }
            }
        }

        // Visible pixels in columns 10..89 and rows 5..74 give a crop at (10, 5), width 79, height
        // 69.
        int newWidth = rightmost - topmost;
        int newHeight = bottommost - leftmost;

        // With no visible pixel, or content only one column or row thick, the size is zero or
        // negative, and the source is returned uncropped.
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(sourceBitmap, topmost, leftmost, newWidth, newHeight);
        } else {
            return sourceBitmap;
        }
    }

    private void saveBitmapAsync(final Bitmap bitmapData) {
        // Hands the bitmap to SavePhotoTask8, passing the activity twice, and starts it with no
        // parameters.
        new SavePhotoTask8(this, this, bitmapData).execute(new Void[0]);
    }

    final void showInterstitial() {
        // Shows the ad only once loading has finished; otherwise it starts a load and shows
        // nothing this time.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }


    final void loadInterstitial() {
        // No new request is made while an ad is loaded and not yet shown.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onFontSelected(Object fontPath) {
        // The font path must name a file in the assets folder; otherwise createFromAsset throws.
        Typeface customFont = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textPreview.setTypeface(customFont);
    }

    @Override
    public void onTextColorPicked(int color) {
        // #123123 is a marker value: receiving it opens the full color picker instead of tinting
        // the text with that color.
        int transparentColor = Color.parseColor("#123123");
        if (transparentColor == color) {
            yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(
                    this, 0xffff0000, true, new TextColorPickListener5(this)
            );
            colorPicker.show();
        } else {
            textPreview.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundPicked(int color) {
        // Opacity is reset to full (255) on every pick, before the color is applied.
        backOpacitySeekBar.setProgress(255);
        // #f2f1f0 opens the full picker, #123123 clears the background, and any other color is
        // applied and kept in backgroundColor.
        int customColor = Color.parseColor("#f2f1f0");
        if (customColor == color) {
            yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(
                    this, 0xffff0000, true, new BackgroundColorListener2(this)
            );
            colorPicker.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textPreview.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textPreview.setBackgroundColor(color);
        }
    }

    public static Bitmap captureView(View view) {
        Bitmap result;
        // An unmeasured view is measured and laid out at the origin before drawing. A measured
        // view is drawn at its current width and height. A measured size of 0 still makes
        // createBitmap throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            result = Bitmap.createBitmap(
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(result);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return result;
    }

    public Bitmap addBlurShadow(Bitmap bitmap) {
        // The result keeps the source's size, so any halo past the edges is cut off.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        // A SOLID blur of radius 15 keeps the shape's alpha and adds a blurred rim outside it.
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha returns only the blurred alpha mask. offset gives where the mask's top-left
        // sits relative to the source, and it is negative when the mask grows past the left or top
        // edge.
        Bitmap shadow = bitmap.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // The mask is drawn in black at its offset first, so the source drawn at (0, 0) afterward
        // covers its center and leaves only the rim showing.
        canvas.drawBitmap(shadow, offset[0], offset[1], shadowPaint);
        // Only the temporary mask is recycled; the source bitmap is left for the caller.
        shadow.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }


}
