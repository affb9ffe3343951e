/*
 * Runs the shape-collage editor screen, where a CollageView holds photos clipped to the polygon
 * cells of a template, plus free stickers and text. The launching intent supplies the template
 * index. onCreate loads the frame bitmap, initialises the view and paints a random texture masked
 * to the frame's opaque pixels. Tapping a cell stores its 1-based index and opens a picker
 * activity, and the results come back through onActivityResult into background tasks.
 * addPathSticker, placeStickerOnPath and rebuildFrameLayout turn template coordinates into canvas
 * paths through mapToCanvas, which must refresh scaleX and scaleY before any outline is built.
 * Most toolbar buttons hide the other panels when opening theirs, and Back closes panels one at a
 * time before leaving the screen.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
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
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is the listener for the collage view's taps and cell buttons and for the sticker,
 * font, colour and frame pickers, so those components report back into this activity's fields
 * rather than keeping their own state.
 */
public class Xartuedx1 extends Activity implements View.OnClickListener, ValuesChangeListener, ItemSelectListener, FrameSelectListener2, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener
{
    private AdView topAdView;
    /**
     * Display size in pixels from getDisplaySize. mapToCanvas derives its scale from it and
     * addTextSticker centres new text on it, so it must be set before either runs.
     */
    private Point screenSize;
    /**
     * Read from the window's display metrics in onCreate, and used only to size the lower panel of
     * the font dialog.
     */
    private int screenHeight;
    SeekBar opacityBar;
    private SeekBar brushSizeBar;
    private EditText textInput;
    private TextSticker textSticker;
    private LinearLayout textDialog;
    /**
     * Touch point of the last photo tap, set in onItemSelected; placeStickerOnPath tests it
     * against the cell outline before replacing anything.
     */
    private TouchPoint lastTouch;
    /**
     * The Application object cast to ShapeCollageApp; getShapeBounds on it supplies each
     * template's per-cell anchor points.
     */
    private ShapeCollageApp frameTemplates;
    private Dialog stickerDialog;
    private GridView strcGrid;
    StickerAdapter stickerAdapter;
    private View templateOptions;
    private View photoStyleOptions;
    private View textureOptions;
    private View stickerOptions;
    private LinearLayout textStyleOptions;
    private LinearLayout categoryContainer;
    public static String typeFlag = "t";
    /**
     * Static template family read from the launching intent's "type" extra and handed to
     * AltFrameStripBuilder. It keeps its previous value when the intent has no "frame" key.
     */
    public static int collageType;
    private AdView stickerAdView;
    private InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    Bitmap previewBitmap;

    ImageView emojisButton, swapsButton, lovelyButton, emotionsButton, hungryButton;

    ImageView flowersButton, bodyPartsButton, textImagesButton, vectorsButton, flagsButton, moreButton;

    private static File storageDir;

    private float density;

    /**
     * Collage canvas that all editing goes through. Most methods here read its bitmap and
     * frameRect, so they need the init call made in onCreate.
     */
    CollageView stickerView;

    /**
     * 1-based cell index set by onValuesChanged. The placement methods subtract one before
     * indexing the template arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedFrameIndex;
    int zoomLevel = 1;
    private String fontName;

    /**
     * Starts at 1 and grows by one per addPathSticker call; the save button compares it with the
     * number of cells in the frame.
     */
    private int stickerCounter = 1;


    boolean enabled = true;
    boolean pickingTextColor;


    private ArrayList history = new ArrayList();
    int textureResId;

    /**
     * When true, onStickerSelected passes the chosen resource to the view's replaceSticker instead
     * of creating a new free sticker.
     */
    boolean addToSelected = false;



    /**
     * Set together with lastTouch in onItemSelected, only when a photo item that is not flagged as
     * a sticker is tapped.
     */
    ImageItem selectedSticker;
    Dialog fontDialog;
    /**
     * Background colour of the text preview, where 0 means none. onCreate resets it and
     * onBackgroundPicked sets it.
     */
    int backgroundColor;
    private String[] hotTags = {"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot"};
/**
 * Asset-relative font files. onFontSelected passes the chosen value's text straight to
 * Typeface.createFromAsset, so each entry must name a file under the app's assets.
 */
String[] fontPaths = {"fonts/fontstyle01.ttf", "fonts/fontstyle02.otf", "fonts/fontstyle03.TTF", "fonts/fontstyle04.otf", "fonts/fontstyle05.ttf", "fonts/fontstyle06.otf", "fonts/fontstyle07.TTF", "fonts/fontstyle08.ttf", "fonts/fontstyle11.otf", "fonts/fontstyle12.ttf", "fonts/fontstyle13.ttf", "fonts/fontstyle14.otf", "fonts/fontstyle15.ttf", "fonts/fontstyle16.ttf", "fonts/fontstyle17.ttf", "fonts/fontstyle18.otf", "fonts/fontstyle19.ttf", "fonts/fontstyle20.ttf", "fonts/fontstyle21.ttf", "fonts/fontstyle22.ttf", "fonts/fontstyle24.ttf", "fonts/fontstyle25.otf", "fonts/fontstyle26.ttf", "fonts/fontstyle27.ttf", "fonts/fontstyle28.ttf", "fonts/fontstyle29.otf", "fonts/fontstyle30.otf", "fonts/fontstyle31.ttf", "fonts/fontstyle32.ttf", "fonts/fontstyle33.otf", "fonts/fontstyle34.otf", "fonts/fontstyle35.ttf", "fonts/fontstyle36.ttf", "fonts/fontstyle37.ttf", "fonts/fontstyle38.ttf", "fonts/fontstyle39.ttf", "fonts/fontstyle33.otf", "fonts/fontstyle31.ttf"};



    String savePath;
    /**
     * Current template index. When non-zero in onCreate, it is also decoded as a drawable resource
     * id for the frame bitmap.
     */
    int frameIndex;
    Bitmap frameBitmap;

    LoadingDialog helper;

    LinearLayout fontBackColors;
    ImageView keyboardButton;
    ImageView fontStyleButton;
    ImageView fontColorButton;
    ImageView fontBackColorButton;
    ImageView boldButton;
    ImageView fontDoneButton;

    GridView fontStyleGrid;
    GridView fontColorGrid;
    GridView backgroundGrid;


    FontColorAdapter backColorAdapter;
    BackgroundColorAdapter backgroundAdapter;

    FontStyleAdapter fontColorAdapter;

    /**
     * Assigned only in showFontDialog. The text watcher and the font, colour and background
     * callbacks all write to it.
     */
    Cady1 textPreview;

    boolean pendingSave;
    int lastIndex;

    /**
     * Written as a side effect of every mapToCanvas call and read by the outline loops.
     * mapToCanvas must therefore run first for the current template, or the paths use stale
     * scales.
     */
    private float scaleY;
    private float scaleX;

    /**
     * Replaces the tapped photo item with a new one loaded from asset path str, clipped to the
     * given outline. The replacement happens only when lastTouch lies inside the outline's region:
     * the old item is removed, the new one is added and placed at the mapped cell rectangle, and
     * the old item's source is carried over, taken from the view when the item has none. When the
     * touch falls outside, the view is left unchanged.
     */
    void placeStickerOnPath(String str, Path path, Object selectedSticker) {
        int i = 0;
        float[][] position = frameTemplates.getShapeBounds(this.frameIndex);
        float[] staticRectF = {position[this.selectedFrameIndex - 1][0], position[this.selectedFrameIndex - 1][1]};
        // Zero-size rectangle at the cell's anchor point: the 0.0f offsets make left equal right
        // and top equal bottom.
        RectF unScaledRectF = new RectF(staticRectF[0] - 0.0f, staticRectF[1] - 0.0f, staticRectF[0] + 0.0f, staticRectF[1] + 0.0f);
        // Decoded before the region test, so the bitmap is loaded even when the touch misses and
        // nothing is placed.
        Bitmap bitmapFromAsset = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, str);
        RectF mapToCanvas = this.mapToCanvas(this.screenSize, unScaledRectF);
        Region region = new Region();
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        // The clip is the path's bounding box truncated to ints. Region.setPath then keeps only
        // the part of that box covered by the path, so contains tests the actual polygon, not its
        // box.
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        while (i < position.length) {
            // Touch coordinates are truncated to ints. lastTouch is only set in onItemSelected, so
            // this method depends on that tap having happened.
            if (region.contains((int) this.lastTouch.getX(), (int) this.lastTouch.getY())) {
                ImageItem imageItem = new ImageItem(bitmapFromAsset, this.getResources());
                imageItem.setRect(unScaledRectF);
                // The source is read before the old item is removed, so it can still be attached
                // to the replacement after placement.
                StickerSource source = ((ImageItem) selectedSticker).getSource();
                if (source == null) {
                    source = this.stickerView.getSource(selectedSticker);
                }
                // The old item is removed before the new one is added, so the cell holds one photo
                // rather than two.
                this.stickerView.getImages().remove(selectedSticker);
                imageItem.setImagePath(str);
                imageItem.setSticker(false);
                imageItem.setSelected(false);
                this.stickerView.addImage(imageItem);
                this.stickerView.placeImage(this.getBaseContext(), mapToCanvas, path);
                if (source != null) {
                    imageItem.setSource(source);
                    return;
                }
                return;
            }
            i++;
        }
    }

    /**
     * Adds a new photo item from asset path str to cell selectedFrameIndex of the current
     * template. mapToCanvas is called before the outline loop so that scaleX and scaleY match the
     * current view. Each polygon vertex is then scaled and shifted by the view's frame offset.
     * Afterwards the view records which cell was filled and the photo count.
     */
    void addPathSticker(String str) {
        int i = 1;
        float[][] position = this.frameTemplates.getShapeBounds(this.frameIndex);
        float[][][] polygon = ShapeCollageApp.getShapeOutlines(this.frameIndex);
        Path path = new Path();
        float[] staticRectF = {position[this.selectedFrameIndex - 1][0], position[this.selectedFrameIndex - 1][1]};

        RectF unScaledRectF = new RectF(staticRectF[0] - 0.0f, staticRectF[1] - 0.0f, staticRectF[0] + 0.0f, staticRectF[1] + 0.0f);
        Bitmap bitmapFromAsset = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, str);

        RectF mapToCanvas = this.mapToCanvas(this.screenSize, unScaledRectF);
        // Outline of the same cell, with the 1-based index converted to 0-based.
        float[][] polygonSide = polygon[this.selectedFrameIndex - 1];
        // the first point starts the outline, the rest are joined to it
        for (int i2 = 0; i2 < polygonSide.length; i2++) {
            if (i != 0) {
                if (i != 0) {
                    i = 0;
                } else {
                    i = 1;
                }
                // Worked vertex: (100, 50) with scaleX 2.0, scaleY 1.5, frameRect.left 40 and
                // frameRect.top 60 maps to (240, 135).
                path.moveTo((polygonSide[i2][0] * this.scaleX) + this.stickerView.frameRect.left, (polygonSide[i2][1] * this.scaleY) + this.stickerView.frameRect.top);
            } else {
                path.lineTo((polygonSide[i2][0] * this.scaleX) + this.stickerView.frameRect.left, (polygonSide[i2][1] * this.scaleY) + this.stickerView.frameRect.top);
            }
        }
        ImageItem imageItem = new ImageItem(bitmapFromAsset, this.getResources());
        imageItem.setRect(unScaledRectF);
        imageItem.setSticker(false);
        imageItem.setImagePath(str);
        imageItem.setSelected(false);
        this.stickerView.addImage(imageItem);
        this.stickerView.placeImage(getBaseContext(), mapToCanvas, path);
        this.stickerView.setRectIndex(this.selectedFrameIndex - 1);
        // setPhotoCount receives the value before the increment, so the first filled cell reports
        // 1 and stickerCounter becomes 2.
        this.stickerView.setPhotoCount(stickerCounter++);


    }

    /**
     * Startup order matters: the view and screenSize must exist before init, and init
     * before the texture mask.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ninecopyofxmlabc5);
        // App-wide state is reset and marked active before anything reads its folder paths or
        // online check.
        AppState.init();
        this.backgroundColor = 0;
        AppState.active = true;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Only the height is kept here; the width used elsewhere comes from getDisplaySize further
        // down.
        this.screenHeight = displaymetrics.heightPixels;

        // The interstitial is created and requested up front, so showInterstitial can display it
        // later without a load delay.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new ToolbarAdClosedListener(this));
        loadInterstitial();
        // Any failure while setting up the banner is swallowed, so the screen still opens without
        // ads.
        try {
            if (AppState.isOnline(getApplicationContext())) {
                this.topAdView = (AdView) findViewById(R.id.mainLayout1);
                this.topAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());

            } else {
                this.topAdView = (AdView) findViewById(R.id.mainLayout1);
                // Offline, the banner stays in the layout but its height is set to 0, so it takes
                // up no space.
                this.topAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        this.frameTemplates = (ShapeCollageApp) getApplication();
        // Both the photo folder and the temp folder are created if absent; existing folders are
        // left as they are.
        storageDir = new File(AppState.photoDir);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File file = new File(AppState.tempDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.templateOptions = findViewById(R.id.Image_style_options);

        this.frameIndex = 0;
        Bundle extras = getIntent().getExtras();
        // Both extras are read only when "frame" is present. Otherwise frameIndex stays 0 and
        // collageType keeps its last static value.
        if (extras != null && extras.containsKey("frame")) {
            collageType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
        // Both view listeners are this activity, so the view's tap and button callbacks arrive at
        // the interface methods below.
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        // The freehand colour comes from the "color_1" preference, with a fixed default when
        // nothing is stored.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.stickerView.setDrawColor(drawColor);
        this.brushSizeBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
        // Brush sizes range from 0 to 50 and start at 10.
        this.brushSizeBar.setMax(50);
        this.brushSizeBar.setProgress(10);
        this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener3(this));
        this.textureOptions = findViewById(R.id.Text_texture_options);
        this.stickerOptions = findViewById(R.id.Sticker_on_set_photo);
        this.textStyleOptions = (LinearLayout) findViewById(R.id.Text_style_optins);
        this.categoryContainer = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);
        populateCategories();
        this.textureOptions.setVisibility(View.GONE);
        this.photoStyleOptions = findViewById(R.id.Linyerstyle_foR_photo_settingd);
        // Full display size, which must exist before mapToCanvas or addTextSticker can run.
        this.screenSize = getDisplaySize(((WindowManager) getSystemService("window")).getDefaultDisplay());
        // The placeholder image is decoded without density scaling and handed to init below.
        Bitmap loadBitmapResource = this.loadBitmapResource(R.drawable.add_pics, false);
        // A non-zero frameIndex is decoded, with density scaling, as a drawable resource id and
        // installed as the frame bitmap. With 0, no frame bitmap is set here.
        if (frameIndex != 0) {
            this.frameBitmap = loadBitmapResource(frameIndex, true);
            this.stickerView.setFrameBitmap(this.frameBitmap);
            this.stickerView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);

        bindEditTextListeners();
        this.history.clear();
        this.textDialog = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
        // 4 is View.INVISIBLE, so the hidden text panel still keeps its space in the layout.
        this.textDialog.setVisibility(4);
        this.stickerView.init(this.frameIndex, loadBitmapResource, this.screenSize);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
        // Picks a random texture from backgroundIds. If the plain colour drawable is picked, a
        // fixed border texture is used instead.
        this.textureResId = randomPick(ShapeCollageApp.backgroundIds);
        if (this.textureResId == R.drawable.color) {
            this.textureResId = R.drawable.border_textures02;
        }
        // Needs stickerView's bitmap, so it must come after init.
        Bitmap blurred = this.applyBlurShadow(this.maskWithDrawable(textureResId));
        this.stickerView.setTexture(blurred);
        this.stickerView.invalidate();
        // Fills the alternate-frame strip for the current collageType, with this activity
        // receiving frame selections.
        AltFrameStripBuilder.populateAltFrames(this, (LinearLayout) findViewById(R.id.Framestyle_linyerlayouts), this, collageType);


        try {
            if (AppState.isOnline(getApplicationContext())) {
                // The frame image for FrameData2.selectedImage is fetched only when online;
                // offline, only a toast is shown.
                frameLoadTask().execute(new String[]{FrameData2.selectedImage});
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e3) {
        }

    }


    @Override
    public void onFrameSelected(int frameIndex) {

        // A network connection is needed because the new frame is downloaded from the URL at
        // FrameData2.selectedIndex. Choosing the current frame again skips the reload, but the
        // template panel still closes.
        if (AppState.isOnline(getApplicationContext())) {
            if (this.frameIndex != frameIndex) {
                this.frameIndex = frameIndex;
                frameChangeTask().execute(new String[]{FrameData2.imageUrls.get(FrameData2.selectedIndex)});
            }
            this.templateOptions.setVisibility(View.GONE);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a randomly selected element from the given array of integers.
     */
    public static int randomPick(int[] stringArray) {
        // An empty array makes nextInt(0) throw IllegalArgumentException. A new Random is built on
        // every call.
        return stringArray[new Random().nextInt(stringArray.length)];
    }

    /**
     * The watcher gets a supplier instead of the view because textPreview is still null here. The
     * lambda reads the field when called, so it sees the view once showFontDialog assigns it.
     */
    private void bindEditTextListeners() {
        textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));
        textInput.setOnFocusChangeListener(focusLostListener());
    }

    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }


    /**
     * Each tile's view id is set to its index in ShapeCollageApp.backgroundIds, so the click listener can
     * tell the tiles apart by id.
     */
    @SuppressLint("InflateParams")
    private void populateCategories() {
        // The container is cleared first, so calling this again rebuilds the strip without
        // duplicate tiles.
        if (categoryContainer != null) {
            categoryContainer.removeAllViews();
        }
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {
            RelativeLayout frameLayout = (RelativeLayout) mLayoutInflater.inflate(R.layout.xmlabc16, null);
            frameLayout.setId(i);
            frameLayout.setOnClickListener(textureListener());
            ImageView imageView = (ImageView) frameLayout.findViewById(R.id.Categroy_imgviews);
            imageView.setImageResource(ShapeCollageApp.backgroundIds[i]);
            categoryContainer.addView(frameLayout);
        }
    }

    /**
     * Returns an ARGB copy of the drawable stretched to the view bitmap's size, with texture
     * cleared where the bitmap's pixel equals exactly 0. Only fully transparent black counts, so a
     * transparent pixel with non-zero colour bits keeps the texture. It reads
     * stickerView.getBitmap, which is why onCreate calls it after init.
     */
    protected Bitmap maskWithDrawable(int style)
    {
        Bitmap mask = this.stickerView.getBitmap();
        Rect rect = new Rect(0, 0, mask.getWidth(), mask.getHeight());
        BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(style);
        Bitmap shading = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shading);
        bd.setBounds(rect);
        bd.draw(canvas);
        // Two full-frame int arrays are allocated: a 1000 by 1000 bitmap needs 1,000,000 ints in
        // each, about 4 MB apiece.
        int[] pixel = new int[(rect.width() * rect.height())];
        int[] pixelShading = new int[(rect.width() * rect.height())];
        mask.getPixels(pixel, 0, rect.width(), 0, 0, rect.width(), rect.height());
        shading.getPixels(pixelShading, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // clear the texture wherever the mask is transparent
        for (int i = 0; i < pixel.length; i++) {
            if (pixel[i] == 0) {
                pixelShading[i] = 0;                 }
        }
        shading.setPixels(pixelShading, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return shading;
    }

    /**
     * Same masking as maskWithDrawable, but the fill is a single colour; passing 0 yields a fully
     * transparent bitmap.
     */
    protected Bitmap maskWithColor(int color) {
        Bitmap mask = this.stickerView.getBitmap();
        Rect rect = new Rect(0, 0, mask.getWidth(), mask.getHeight());
        Bitmap shading = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shading);
        canvas.drawColor(color);
        int[] pixel = new int[(rect.width() * rect.height())];
        int[] pixelShading = new int[(rect.width() * rect.height())];
        mask.getPixels(pixel, 0, rect.width(), 0, 0, rect.width(), rect.height());
        shading.getPixels(pixelShading, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // clear the color wherever the mask is transparent
        for (int i = 0; i < pixel.length; i++) {
            if (pixel[i] == 0) {
                pixelShading[i] = 0;
            }
        }
        shading.setPixels(pixelShading, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return shading;
    }

    /**
     * Asks Display.getSize, and on platforms where that method does not exist falls back to the
     * older getWidth and getHeight.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError unused) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Requests dithered RGB_565 decoding. The flag decides whether the decoder scales the resource
     * to the screen density (true) or keeps its stored pixel size (false).
     */
    private Bitmap loadBitmapResource(int i, boolean bool) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (bool) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), i, options);
    }

    /**
     * Opens the picker for either the freehand colour or the text colour, depending on
     * pickingTextColor, which callers set just before. The dialog starts from a fixed colour, and
     * the choice goes to the listener from drawColorListener, which receives the preferences.
     */
    public void showColorPicker() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.pickingTextColor) {
            defaultSharedPreferences.getInt("color_2", -845543);
        } else {
            defaultSharedPreferences.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, -65536, true, drawColorListener(defaultSharedPreferences)).show();
    }

    @Override
    public void onItemSelected(Object obj, TouchPoint touchPoint, int i) {
        if (obj != null) {
            if ((obj instanceof ImageItem) && !((ImageItem) obj).isSticker()) {
                this.selectedSticker = (ImageItem) obj;
                this.lastTouch = touchPoint;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.xmlabc20);
                // setCancelable(false) means Back does not dismiss the photo dialog.
                dialog.setCancelable(false);
                dialog.show();
                bindPhotoDialog(dialog, obj);
            } else {
                final Dialog dialog2 = new Dialog(this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.xmlabc10);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCanceledOnTouchOutside(false);
                bindDeleteDialog(dialog2, obj);
                dialog2.show();
            }
        }
    }

    /**
     * Wires the four rows of the photo dialog. Every listener receives this activity and the
     * dialog, and the two that act on the tapped item also receive obj.
     */
    void bindPhotoDialog(Dialog dialog, Object obj) {
        LinearLayout effect = (LinearLayout) dialog.findViewById(R.id.Effect_layouts);
        LinearLayout change = (LinearLayout) dialog.findViewById(R.id.Choose_another_photo);
        ((LinearLayout) dialog.findViewById(R.id.Cansel_cansles)).setOnClickListener(new CancelDialogListener4(this, dialog));
        ((LinearLayout) dialog.findViewById(R.id.Layout_for_change_pics)).setOnClickListener(new SaveAndShareListener(this, dialog, obj));
        effect.setOnClickListener(new OpenCameraListener(this, dialog, obj));
        change.setOnClickListener(new OpenGalleryListener2(this, dialog));
    }

    /**
     * The yes button's listener gets the tapped object and the dialog; the no button's listener
     * gets only the dialog.
     */
    void bindDeleteDialog(Dialog dialog2, Object obj) {
        ((Button) dialog2.findViewById(R.id.yes_for_yes)).setOnClickListener(new TextureApplyListener(this, obj, dialog2));
        ((Button) dialog2.findViewById(R.id.no_for_no)).setOnClickListener(new DismissDialogListener5(this, dialog2));
    }

    /**
     * Ubhais mirrors the bitmap top to bottom and Aaadis left to right. Any other value returns
     * src itself without copying. Both flips create a new filtered bitmap and leave the source
     * untouched.
     */
    public static Bitmap flipBitmap(Bitmap src, ImageOrigin type) {
        Bitmap dst;
        Matrix matrix = new Matrix();
        if (type == ImageOrigin.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type != ImageOrigin.Aaadis) {
            return src;
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return dst;

    }

    /**
     * Reads the resource display metrics each call, independently of the screenSize field set in
     * onCreate.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Maps a rectangle from template coordinates onto the view. The scale on each axis is the
     * screen size minus twice the frame offset, divided by the view bitmap's size. Left and top
     * are scaled and shifted by frameRect's left and top; right and bottom are scaled and shifted
     * by frameRect's right and bottom. Example: screen width 1080, frameRect.left 40 and bitmap
     * width 500 give (1080 - 80) / 500 = 2.0, so a left of 100 becomes 240.
     */
    public RectF mapToCanvas(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap bitmap = this.stickerView.getBitmap();
        float xRatio = (float) point.x;
        float yRatio = (float) point.y;

        int h = bitmap.getHeight() / 1;
        int i = bitmap.getWidth() / 1;
        int i3 = (int) (yRatio - (this.stickerView.frameRect.top * 2.0f));
        int i4 = (int) (xRatio - (this.stickerView.frameRect.left * 2.0f));
        float yRatioCanvas = ((((float) i3) * 1.0f) / ((float) h)) * 1.0f;
        float xRatioCanvas = ((((float) i4) * 1.0f) / ((float) i)) * 1.0f;
        this.scaleX = xRatioCanvas;
        this.scaleY = yRatioCanvas;
        rectF2.set((rectF.left * xRatioCanvas) + this.stickerView.frameRect.left, (rectF.top * yRatioCanvas) + this.stickerView.frameRect.top, (rectF.right * xRatioCanvas) + this.stickerView.frameRect.right, (rectF.bottom * yRatioCanvas) + this.stickerView.frameRect.bottom);
        return rectF2;
    }

    /**
     * Runs when a cell's button is pressed. i2 is stored as the 1-based cell index that the
     * placement methods use, the text and photo-style panels and freehand mode are switched off,
     * and the picker activity starts.
     */
    @Override
    public void onValuesChanged(int i, int i2) {
        this.selectedFrameIndex = i2;
        this.textDialog.setVisibility(View.GONE);
        this.photoStyleOptions.setVisibility(View.GONE);
        this.stickerView.setFreHandDrawMode(false);
        this.openImagePicker();
    }

    /**
     * Request code 100 sends the result to the path branch of onActivityResult, which starts
     * pictureTask.
     */
    private void openImagePicker() {
        startActivityForResult(new Intent(this, Cadu1.class), 100);
    }

    /**
     * With addToSelected the resource goes to the view's own replaceSticker. Otherwise a free sticker
     * is created outside any frame and the picker dialog closes.
     */
    @Override
    public void onStickerSelected(int i) {
        if (addToSelected) {
            this.stickerView.replaceSticker(i);
        } else {
            ImageItem textSticker = new ImageItem(BitmapFactory.decodeResource(getResources(), i), getResources());
            this.stickerView.addImage(textSticker);
            textSticker.setSelected(false);
            textSticker.setSticker(true);
            // The placement area passed to placeSticker is the view bitmap's width and height.
            this.stickerView.placeSticker(this, true, new int[]{this.stickerView.getBitmap().getWidth(), this.stickerView.getBitmap().getHeight()});
            // The isShowing check needs stickerDialog to have been built by showStickerDialog
            // beforehand.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.stickerView.invalidate();
    }

    /**
     * The hardware Back key and the on-screen back control both go through handleBack.
     */
    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    public void onClickBack(View view) {
        this.handleBack();
    }

    /**
     * Builds a selected, sticker-flagged text item from textInput, using fontName and the
     * "color_2" preference, and places it near the screen centre; empty input only shows a toast.
     * Example with density 3.0 on a 1080 by 1920 screen: textSize is 105, so the rectangle is left
     * 540 - 210 = 330, top 910, right 640 and bottom 960.
     */
    public void addTextSticker() {

        stickerView.setFreHandDrawMode(false);
        String text = this.textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            int centerX = this.screenSize.x / 2;
            int centerY = this.screenSize.y / 2;

            Resources resources = getResources();
            int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);

            int textSize;
            textSize = (int) (35 * density);
            this.textSticker = new TextSticker(text, fontName, textSize, color, toHexColor(color), resources, this.getBaseContext());
            this.textSticker.setSelected(true);
            this.textSticker.setSticker(true);
            this.stickerView.addImage(this.textSticker);
            this.stickerView.placeImage(this, new RectF((float) centerX - (textSize * 2), (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
            this.stickerView.invalidate();


        }
    }

    /**
     * Deletes the temp folder under external storage, ignoring any failure, then destroys
     * whichever ad views were created; super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        } catch (Exception e) {
        }
        if (this.topAdView != null) {
            this.topAdView.destroy();
        }
        if (this.stickerAdView != null) {
            this.stickerAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Ads pause before super.onPause and resume after super.onResume, so they are only active
     * while the activity is in the foreground.
     */
    @Override
    public void onPause() {
        if (this.topAdView != null) {
            this.topAdView.pause();
        }
        if (this.stickerAdView != null) {
            this.stickerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.topAdView != null) {
            this.topAdView.resume();
        }
        if (this.stickerAdView != null) {
            this.stickerAdView.resume();
        }
    }

    /**
     * Rebuilds the layout for template i. Only photo images (ImageItem with isSticker false)
     * are re-placed, in their old order, one per polygon; stickers are added back as they were.
     * Photos past the polygon count are not re-added after clearImages.
     */
    final void rebuildFrameLayout(int i) {
        float[][] position = this.frameTemplates.getShapeBounds(i);
        float[][][] polygon = ShapeCollageApp.getShapeOutlines(i);
        ArrayList arraylist;
        // The list is copied before clearImages, because the loop below still has to walk the old
        // items.
        arraylist = new ArrayList(this.stickerView.getImages());
        this.stickerView.clearImages();
        int i2 = 0;
        for (Object obj : arraylist) {
            if ((obj instanceof ImageItem) && !((ImageItem) obj).isSticker()) {
                ImageItem imageItem = (ImageItem) obj;
                // i2 counts only placed photos, so the nth photo in list order goes to cell n,
                // whatever stickers lie between photos.
                if (i2 < polygon.length) {
                    float[] sr = {position[i2][0], position[i2][1]};

                    // mapToCanvas runs before the outline is built, so scaleX and scaleY are
                    // current for this template.
                    RectF mapToCanvas = this.mapToCanvas(this.screenSize, new RectF(sr[0] - 0.0f, sr[1] - 0.0f, sr[0] + 0.0f, sr[1] + 0.0f));
                    Path path = new Path();
                    boolean isStart = true;
                    for (float[] floatArray : polygon[i2]) {
                        if (isStart) {
                            if (isStart) {
                                isStart = false;
                            } else {
                                isStart = true;
                            }
                            path.moveTo((floatArray[0] * this.scaleX) + this.stickerView.frameRect.left, (floatArray[1] * this.scaleY) + this.stickerView.frameRect.top);
                        } else {
                            path.lineTo((floatArray[0] * this.scaleX) + this.stickerView.frameRect.left, (floatArray[1] * this.scaleY) + this.stickerView.frameRect.top);
                        }
                    }
                    imageItem.setRect(mapToCanvas);
                    imageItem.setSelected(false);
                    this.stickerView.addImage(imageItem);
                    this.stickerView.placeImage(getBaseContext(), mapToCanvas, path);
                    this.stickerView.setRectIndex(i2);
                    this.stickerView.invalidate();
                    i2++;
                }
            } else {
                // Stickers go straight back into the view's list without addImage or placeImage,
                // so they keep their old positions.
                this.stickerView.getImages().add(obj);
            }
        }
    }

    /**
     * Closes the first visible panel in a fixed order, text dialog first and template panel last,
     * one panel per press. Only when no panel is shown does default Back handling finish the
     * activity.
     */
    private void handleBack() {
        this.stickerView.setFreHandDrawMode(false);
        this.stickerView.setFreHandDrawMode(false);
        if (this.textDialog.isShown()) {
            this.textDialog.setVisibility(View.GONE);
        } else if (this.photoStyleOptions.isShown()) {
            this.photoStyleOptions.setVisibility(View.GONE);
        } else if (this.textureOptions.isShown()) {
            this.textureOptions.setVisibility(View.GONE);
        } else if (this.stickerOptions.isShown()) {
            this.stickerOptions.setVisibility(View.GONE);
        } else if (this.textStyleOptions.isShown()) {
            this.textStyleOptions.setVisibility(View.GONE);
        } else if (this.templateOptions.isShown()) {
            this.templateOptions.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * %X prints an int as unsigned hex, so opaque colours keep their alpha byte: 0xFFFF8800 gives
     * "#FFFF8800", while 0x00123456 gives "#123456", padded to at least six digits.
     */
    private String toHexColor(int value) {
        return String.format("#%06X", new Object[]{Integer.valueOf(value & -1)});
    }

    /**
     * Renders the whole view at its current size into a new ARGB bitmap. Before layout the view's
     * size is 0 and createBitmap throws; the try block in onClick absorbs that.
     */
    private Bitmap captureCollage() {

        Bitmap toRenderNull = Bitmap.createBitmap(this.stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(toRenderNull);
        stickerView.draw(canvas);
        return toRenderNull;

    }

    /**
     * Any result other than OK sets result code 0 on this activity and stops. Request 100 loads
     * the picked photo, 101 runs cropTask on the "savepath" extra, 105 runs replaceTask on "path",
     * and 200 returns after reading its extras.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {

        boolean z = true;
        if (i2 == -1) {
            switch (i) {
                case 100:
                    if (i2 != -1 || intent == null || intent.getStringExtra("path") == null) {
                        return;
                    }
                    pictureTask().execute(new String[]{intent.getStringExtra("path")});
                    return;
                case 101:
                    // A missing extras bundle throws NullPointerException here, which is caught
                    // and logged.
                    try {
                        String string = intent.getExtras().getString("savepath");
                        if (string != null) {
                            cropTask(string).execute(new String[]{string});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 200:
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            z = extras.getBoolean("bitmapchanged");
                        }
                        return;
                    }
                    return;
                case 105:
                    if (i2 == -1 && intent != null) {
                        String stringExtra = intent.getStringExtra("path");
                        if (stringExtra != null) {
                            replaceTask(stringExtra).execute(new String[]{stringExtra});
                            return;
                        }
                        return;
                    }
                default:
                    return;
            }
        } else {
            setResult(0);
        }
    }

    /**
     * The collage bitmap is saved by SaveImageTask2 as an AsyncTask; this activity fills both of
     * its first two arguments.
     */
    void saveCollage(Bitmap bitmap) {
        new SaveImageTask2(this, this, bitmap).execute(new Void[0]);
    }

    // The helpers this editor binds; an editor built on it (Xartuedf1) returns its own.
    AsyncTask frameLoadTask() {
        return new FrameBitmapLoadTask(this);
    }

    AsyncTask frameChangeTask() {
        return new LoadUrlTask2(this);
    }

    AsyncTask pictureTask() {
        return new LoadPictureTask4(this);
    }

    AsyncTask cropTask(String path) {
        return new SaveFileTask(this, path);
    }

    AsyncTask replaceTask(String path) {
        return new LoadFrameTask3(this, path);
    }

    View.OnFocusChangeListener focusLostListener() {
        return new FocusLostListener4(this);
    }

    View.OnClickListener textureListener() {
        return new TextureButtonListener(this);
    }

    AmbilWarnaDialog.OnAmbilWarnaListener drawColorListener(SharedPreferences preferences) {
        return new FrameColorPickerListener(this, preferences);
    }

    AmbilWarnaDialog.OnAmbilWarnaListener backgroundColorListener() {
        return new BackgroundColorPickerListener4(this);
    }


    /**
     * Dispatches on the view id. Most toolbar buttons toggle their own panel and hide the others
     * when opening it. Freehand mode is switched on for the photo style panel, undo, redo, brush
     * size and draw colour, and off for the other buttons.
     */
    @Override
    public void onClick(View view) {


        if (view.getId() == R.id.Back_changer_layout_view) {
            if (this.photoStyleOptions.isShown()) {
                this.stickerView.setFreHandDrawMode(false);
                this.photoStyleOptions.setVisibility(View.GONE);
            } else {
                this.stickerView.setFreHandDrawMode(true);
                this.textDialog.setVisibility(View.GONE);
                this.textureOptions.setVisibility(View.GONE);
                this.stickerOptions.setVisibility(View.GONE);
                this.textStyleOptions.setVisibility(View.GONE);
                this.templateOptions.setVisibility(View.GONE);
                this.photoStyleOptions.setVisibility(View.VISIBLE);
                this.photoStyleOptions.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anim_bt_to_up));
            }
        } else if (view.getId() == R.id.Sticker_layout_views) {
            this.stickerView.setFreHandDrawMode(false);
            // getVisibility() == 0 tests View.VISIBLE; a visible sticker panel is closed instead
            // of opening the dialog.
            if (this.stickerOptions.getVisibility() == 0) {
                this.stickerOptions.setVisibility(View.GONE);
            } else {
                this.textDialog.setVisibility(View.GONE);
               this.textStyleOptions.setVisibility(View.GONE);
                this.textureOptions.setVisibility(View.GONE);
                this.photoStyleOptions.setVisibility(View.GONE);
                this.templateOptions.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (view.getId() == R.id.Seond_windows_Sticker_dones) {
            this.stickerOptions.setVisibility(View.GONE);
        } else if (view.getId() == R.id.Adding_template_Layout_view) {
            this.stickerView.setFreHandDrawMode(false);
            if (this.templateOptions.getVisibility() == 0) {
                this.templateOptions.setVisibility(View.GONE);
            } else {
                this.textDialog.setVisibility(View.GONE);
                this.textStyleOptions.setVisibility(View.GONE);
                this.textureOptions.setVisibility(View.GONE);
                this.photoStyleOptions.setVisibility(View.GONE);
                this.stickerOptions.setVisibility(View.GONE);
               this.templateOptions.setVisibility(View.VISIBLE);
                this.templateOptions.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anim_bt_to_up));
            }
        } else if (view.getId() == R.id.Adding_text_back_textures) {
            this.stickerView.setFreHandDrawMode(false);
            if (this.textureOptions.getVisibility() == 0) {
                this.textureOptions.setVisibility(View.GONE);
            } else {
                this.textureOptions.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anim_bt_to_up));
                this.textDialog.setVisibility(View.GONE);
                this.stickerOptions.setVisibility(View.GONE);
                this.textStyleOptions.setVisibility(View.GONE);
                this.templateOptions.setVisibility(View.GONE);
               this.textureOptions.setVisibility(View.VISIBLE);
                this.photoStyleOptions.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.Textuer_for_text_Donetest) {
            this.textureOptions.setVisibility(View.GONE);
        } else if (view.getId() == R.id.Adding_text_layout_view) {
            this.stickerView.setFreHandDrawMode(false);
            if (this.textDialog.getVisibility() == 0) {
                this.textDialog.setVisibility(View.GONE);
            } else {
                this.textStyleOptions.setVisibility(View.GONE);
               this.textureOptions.setVisibility(View.GONE);
                this.stickerOptions.setVisibility(View.GONE);
                this.templateOptions.setVisibility(View.GONE);
                this.photoStyleOptions.setVisibility(View.GONE);
                showFontDialog();
            }
        } else if (view.getId() == R.id.Refresh_click_imgves) {

            stickerView.setFreHandDrawMode(true);

            // Undo and redo first switch freehand mode on, so both run with the view in drawing
            // mode.
            stickerView.undo();
        } else if (view.getId() == R.id.Dont_refresh_imgsvs) {

            stickerView.setFreHandDrawMode(true);


            stickerView.redo();
        } else if (view.getId() == R.id.Save_done_imgvs) {
            stickerView.setFreHandDrawMode(false);
            if (photoStyleOptions.isShown()) {
                photoStyleOptions.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.Size_for_imagesview_bruses) {
            stickerView.setFreHandDrawMode(true);
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.Color_Btn_fot_imges) {
            stickerView.setFreHandDrawMode(true);
            pickingTextColor = false;
            showColorPicker();
        } else if (view.getId() == R.id.Done_Texts) {
           // The text panel slides out and the style panel appears whether or not a text sticker
           // was actually added.
           addTextSticker();

            textDialog.setVisibility(View.INVISIBLE);

            textDialog.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.anim_tp_to_bt));
            textStyleOptions.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.Color_for_Textviews) {
            stickerView.setFreHandDrawMode(false);
            pickingTextColor = true;
            showColorPicker();
        } else if (view.getId() == R.id.Text_Font_Save) {

            textStyleOptions.setVisibility(View.GONE);
        } else if (view.getId() == R.id.Save_img_creations) {
            try {
                // Saving needs every cell filled. stickerCounter starts at 1 and grows by one per
                // added photo, so with 3 cells it must reach 4, which happens after the third
                // photo.
                if ((stickerCounter) > stickerView.getNumberOfRectInFrame()) {

                    if (this.captureCollage() != null) {
                        this.saveCollage(this.captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

                }


            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens a full-screen font dialog, stores its controls in fields, binds their listeners and
     * forces the soft keyboard up. textPreview is assigned here, so the text watcher set in
     * onCreate finds a view only after this runs.
     */
    private void showFontDialog() {
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.xmlabc34);
        this.fontDialog.setCancelable(true);

        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();


        RelativeLayout bottomLayout1 = (RelativeLayout) this.fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
        // The lower panel gets screenHeight / 2.2 pixels; for example, 1920 gives 872 after
        // truncation.
        bottomLayout1.getLayoutParams().height = (int) (((double) screenHeight) / 2.2d);
        this.keyboardButton = (ImageView) this.fontDialog.findViewById(R.id.Font_keyboard);
        this.fontStyleButton = (ImageView) this.fontDialog.findViewById(R.id.Font_style);
        this.fontColorButton = (ImageView) this.fontDialog.findViewById(R.id.Font_color);
        this.fontBackColorButton = (ImageView) this.fontDialog.findViewById(R.id.FOnt_backs_color);
        this.boldButton = (ImageView) this.fontDialog.findViewById(R.id.Font_bolod_or_not);
        this.fontDoneButton = (ImageView) this.fontDialog.findViewById(R.id.Font_dones);

        this.textPreview = (Cady1) this.fontDialog.findViewById(R.id.Text_show_in_editions);
        this.fontStyleGrid = (GridView) this.fontDialog.findViewById(R.id.Font_styles);
        this.fontColorGrid = (GridView) this.fontDialog.findViewById(R.id.Font_color_grids);
        this.backgroundGrid = (GridView) this.fontDialog.findViewById(R.id.Font_color_backgrounds);

        this.fontBackColors = (LinearLayout) this.fontDialog.findViewById(R.id.Font_Back_colors);
        this.opacityBar = (SeekBar) this.fontDialog.findViewById(R.id.Font_Back_opocitys);
        // 17 is Gravity.CENTER.
        this.textPreview.setGravity(17);
        bindFontDialog();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the keyboard appears even
        // without a text field asking for it.
        inputMethodManager.toggleSoftInput(2, 1);
    }

    /**
     * Must run after showFontDialog has looked up the controls, because every listener is attached
     * to a field filled there.
     */
    void bindFontDialog() {
        this.opacityBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));
        this.fontDoneButton.setOnClickListener(new TextConfirmClickListener(this));
        this.fontBackColorButton.setOnClickListener(new GridTabClickListener(this));
        this.boldButton.setOnClickListener(new AlignCycleClickListener(this));
        this.fontColorButton.setOnClickListener(new SecondTabClickListener(this));
        this.fontStyleButton.setOnClickListener(new ThirdTabClickListener(this));
        this.keyboardButton.setOnClickListener(new ShowKeyboardClickListener2(this));
    }

    /**
     * Static form of hideKeyboard that works on any view's window.
     */
    public static void hideKeyboardFor(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Builds a new full-screen sticker dialog on every call. Its banner ad loads when online and
     * is collapsed to zero height offline. A grid of StickerCatalog.stickers reports picks to this
     * activity, and each category gets one tab button. The tabs are bound before the dialog is
     * shown.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.xmlabc23);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);


        if (AppState.isOnline(getApplicationContext())) {
            this.stickerAdView = (AdView) this.stickerDialog.findViewById(R.id.mainLayout1);
            this.stickerAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());

        } else {
            this.stickerAdView = (AdView) this.stickerDialog.findViewById(R.id.mainLayout1);
            this.stickerAdView.getLayoutParams().height = 0;
        }
        this.strcGrid = (GridView) this.stickerDialog.findViewById(R.id.Strc_Grid_views);
        this.stickerAdapter = new StickerAdapter(this, R.layout.xmlabc31, StickerCatalog.stickers, this);
        this.strcGrid.setAdapter(this.stickerAdapter);
        this.emojisButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_emojis);
        this.swapsButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_swaps);
        this.lovelyButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_lovely);
        this.emotionsButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_emotions);
        this.hungryButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_hungry);
        this.flowersButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_flowers);
        this.bodyPartsButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_humanbody_parts);
        this.textImagesButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_text_imgs);
        this.vectorsButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_vectores);
        this.flagsButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_flages);
        this.moreButton = (ImageView) this.stickerDialog.findViewById(R.id.Str_mores);
        bindStickerTabs();
        this.stickerDialog.show();
    }

    void bindStickerTabs() {
        this.emojisButton.setOnClickListener(new StyleCClickListener(this));
        this.swapsButton.setOnClickListener(new StyleAClickListener(this));
        this.lovelyButton.setOnClickListener(new StyleBClickListener(this));
        this.emotionsButton.setOnClickListener(new PaintToolDClickListener(this));
        this.hungryButton.setOnClickListener(new PaintToolEClickListener(this));
        this.flowersButton.setOnClickListener(new PaintToolFClickListener(this));
        this.bodyPartsButton.setOnClickListener(new PaintToolGClickListener(this));
        this.textImagesButton.setOnClickListener(new PaintToolHClickListener(this));
        this.vectorsButton.setOnClickListener(new PaintToolJClickListener(this));
        this.flagsButton.setOnClickListener(new PaintToolKClickListener(this));
        this.moreButton.setOnClickListener(new PaintToolLClickListener(this));
    }

    /**
     * Shows the interstitial only when one is loaded; otherwise it requests one so that a later
     * call can succeed.
     */
    final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * No new request is made while an ad is already loaded, so repeated calls do not replace it.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * The object's text is used as an asset path; a path that does not resolve makes
     * createFromAsset throw.
     */
    @Override
    public void onFontSelected(Object obj) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), obj.toString());
        this.textPreview.setTypeface(typeface);
    }

    /**
     * One sentinel colour from the grid opens the custom picker with TextColorPickerListener3
     * instead of being applied. Every other colour goes straight to the preview.
     */
    @Override
    public void onTextColorPicked(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorPickerListener3(this)).show();
            return;
        }
        this.textPreview.setTextColor(color);
    }

    @Override
    public void onBackgroundPicked(int color) {
        // Reset first: the bar's listener repaints the stored colour, which would turn a cleared
        // background black.
        this.opacityBar.setProgress(255);
        // One sentinel colour opens the custom picker, another clears the background to
        // transparent 0, and any other colour is stored and applied.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, backgroundColorListener()).show();
        } else if (Color.parseColor("#123123") == color) {
            this.backgroundColor = 0;
            this.textPreview.setBackgroundColor(0);
        } else {
            this.backgroundColor = color;
            this.textPreview.setBackgroundColor(color);
        }
    }

    /**
     * Draws a view into a new ARGB bitmap. A view that has not been measured is measured and laid
     * out at the origin first; a measured view is drawn at its current width and height. A view
     * whose size ends up 0 makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {

        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;    }


    /**
     * Adds a black glow around the opaque shape of bitmap. extractAlpha with a SOLID blur of
     * radius 15 widens the alpha outline, the returned offset lines that outline up with the
     * source, and the original is drawn on top. The result keeps the source's size, so any part of
     * the halo outside it is clipped.
     */
    public Bitmap applyBlurShadow(Bitmap bitmap)
    {
        Bitmap mask = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alpha = bitmap.extractAlpha(shadowPaint, offset);
        Paint maskPaint = new Paint();
        maskPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], maskPaint);
        // The temporary alpha bitmap is recycled as soon as it has been drawn, releasing its pixel
        // memory early.
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0, 0, null);
        return mask;
    }

}
