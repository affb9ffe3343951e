/*
 * Runs the collage editor screen: it loads a shape frame, lets the user fill each frame cell with
 * a photo clipped to that cell's polygon, and layers stickers, text and a textured background on a
 * CollageView. Tapping a cell reaches onValuesChanged, which records the 1-based cell in
 * selectedRect and starts Cadu1; the picked path comes back through onActivityResult and is handed
 * to background tasks built with this activity. addShapeStickers and addPhotoInPath take cell
 * origins and outlines from ShapeCollageApp and call mapRectToCanvas first, because it sets the
 * scaleX and scaleY that turn outline points into view coordinates. onClick opens one option panel
 * while hiding the others, handleBack closes them one at a time, and saving is allowed only once
 * stepCounter has passed the frame's cell count.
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
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements several listener interfaces, so the collage view, the option panels, the grid
 * adapters and the dialogs all call back into this one activity. The fields below are shared
 * between those callbacks and the helper listeners and tasks that are built with a reference to
 * this activity.
 */
public class Cadbh1 extends Activity implements View.OnClickListener, ItemSelectListener, ValuesChangeListener, FrameSelectListener2, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {

    // ========================================================================
    // CONSTANTS
    // ========================================================================
    public static String KEY = "t";

    // UI: Text Styling Options
    private LinearLayout textStyleOptions;
    /**
     * Panel of texture category icons, filled by populateCategories and toggled by the texture
     * button in onClick.
     */
    private View textureOptions;

    // UI: Stickers
    private View stickerOptions;
    /**
     * Category icons of the sticker dialog; they are looked up again each time showStickerDialog
     * builds a new dialog.
     */
    private ImageView emojiIcon, butterflyIcon, swapsIcon, loveIcon, emotionsIcon;
    private ImageView hungryIcon, flowersIcon, bodyPartsIcon, textImageIcon, vectorIcon;
    private ImageView flagsIcon, moreIcon;

    // Data & Adapters
    StickerAdapter stickerAdapter;

    // Grids
    private GridView stickerGrid;

    // Custom Views
    Cady1 textPreview;

    // ========================================================================
    // MAIN VIEWS & STATE
    // ========================================================================
    CollageView stickerView;
    /**
     * Panel shown while freehand drawing is on; handleBack and the done button hide it.
     */
    private View photoStyleOptions;
    /**
     * Panel holding the frame strip that FrameStripBuilder fills; onFrameSelected hides it after a
     * choice.
     */
    private View templateOptions;

    /**
     * Container for the texture category rows; each row's view id is its index in
     * ShapeCollageApp.backgroundIds.
     */
    private LinearLayout categoryContainer;

    // ========================================================================
    // FONT DIALOG (Grouped)
    // ========================================================================
    Dialog fontDialog;
    /**
     * These views belong to the current font dialog and are rebound each time showFontDialog
     * creates a new one.
     */
    GridView fontStyleGrid, fontColorGrid, backgroundColorGrid;
    FontStyleAdapter fontStyleAdapter;
    FontColorAdapter textColorAdapter;
    BackgroundColorAdapter backgroundColorAdapter;
    LinearLayout backColorContainer;
    /**
     * Opacity slider of the font dialog; onBackgroundPicked resets it to 255 before applying a
     * colour.
     */
    private SeekBar opacityBar;

    /**
     * Holds the most recent text sticker built by addTextSticker; it is also added to the collage
     * view's item list.
     */
    private TextSticker textSticker;

    /**
     * Toolbar icons of the font dialog, rebound on every showFontDialog call.
     */
    ImageView keyboardIcon, fontIcon, fontColorIcon, backColorIcon, boldIcon, fontDoneIcon;

    // ========================================================================
    // STICKER DIALOG
    // ========================================================================
    private Dialog stickerDialog;

    /**
     * Fixed label strings set up in the constructor.
     */
    private String[] hotTags;
    /**
     * Asset-relative font paths. They keep their exact extension case, because asset lookup
     * matches file names exactly.
     */
    String[] fontPaths;
    /**
     * The application object, cast once in onCreate; it supplies each frame's cell origins through
     * getShapeBounds.
     */
    private ShapeCollageApp templateData;

    // Flags & Modes
    boolean useFrameMode;

    /**
     * Screen density, read in onCreate and used to scale the base text size in addTextSticker.
     */
    private float density;

    // Screen Dimensions
    private int screenHeight;

    /**
     * Cleared in onCreate before the collage view is set up.
     */
    private ArrayList images;
    int lastAction;

    /**
     * Starts true in the constructor.
     */
    boolean isFirstTime;

    /**
     * Starts at 1 and goes up by one for each photo placed through addShapeStickers, so it holds
     * the photo count plus one; the save check in onClick compares it with the cell count.
     */
    private int stepCounter;

    /**
     * Display size in pixels, set in onCreate; it bounds photo decoding and is the reference size
     * for mapRectToCanvas.
     */
    private Point screenSize;

    /**
     * 1-based index of the tapped frame cell, stored by onValuesChanged; addShapeStickers and
     * addPhotoInPath subtract 1 to index the shape tables.
     */
    private int selectedRect;

    /**
     * Background colour for text, where 0 means none; onBackgroundPicked sets it.
     */
    int backgroundColor;
    /**
     * Brush size slider, range 0 to 50, starting at 10, set up in onCreate.
     */
    private SeekBar brushSizeBar;
    /**
     * Drawable id of the texture applied to the collage background in onCreate.
     */
    int textureRes;

    /**
     * Scale factors from frame bitmap units to view pixels, written by every mapRectToCanvas call
     * and read by the polygon builders right after it.
     */
    private float scaleX, scaleY;
    /**
     * Frame chosen for this session; it comes from the launching intent and is replaced by
     * onFrameSelected.
     */
    int frameIndex;

    /**
     * Shadowed by a local variable of the same name in the photo placement methods.
     */
    Bitmap photoBitmap;

    boolean editing;

    /**
     * Decoded frame bitmap, set in onCreate only when frameIndex is non-zero.
     */
    Bitmap frameBitmap;

    int pageIndex;

    ProgressDialog progressDialog;
    /**
     * Text entry field; setupTextWatcher mirrors its changes into the preview view.
     */
    private EditText textInput;
    /**
     * Text entry panel, INVISIBLE at start and GONE whenever another panel opens.
     */
    private LinearLayout textDialog;

    LoadingDialog collageHelper;

    String savePath;

    /**
     * Set by onClick just before openColorPicker: true for the text colour button, false for the
     * brush colour button.
     */
    boolean isTextColorMode;
    /**
     * Last tapped frame photo, recorded by onItemSelected before its action dialog opens.
     */
    ImageItem selectedSticker;

    /**
     * Font asset path handed to each new TextSticker.
     */
    private String textFontPath;

    /**
     * Static, so it keeps the value from an earlier launch when the intent carries no "frame"
     * extra; onCreate passes it to FrameStripBuilder.
     */
    public static int shapeType;

    /**
     * Created in onCreate before loadInterstitial runs, which relies on it being non-null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Touch position stored by onItemSelected; addPhotoInPath hit-tests it against the cell's clip
     * path.
     */
    private TouchPoint touchPoint;
    private AdView adView;
    /**
     * Static photo output folder, created in onCreate when it is missing.
     */
    private static File saveDir;


    /**
     * Constructor - Initializes default values
     */
    public Cadbh1() {
        // Sets the fields' starting values before onCreate runs.
        pageIndex = 1;
        images = new ArrayList();

        // Starts true.
        isFirstTime = true;

        // One label string per entry, all the same.
        hotTags = new String[]{
                "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot", "Hot", "Hot", "Hot",
                "Hot", "Hot", "Hot"
        };

        // Font asset paths; onFontSelected turns a chosen value into a Typeface with
        // Typeface.createFromAsset.
        fontPaths = new String[]{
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

        // With a start of 1, placing n photos leaves stepCounter at n + 1; for a three-cell frame,
        // saving opens once it reaches 4.
        stepCounter = 1;

        // Off by default, so onStickerSelected adds a new sticker instead of replacing one.
        useFrameMode = false;
    }

    /**
     * Replaces the tapped photo with a new one when the touch lies inside the clip path
     *
     * @param imagePath Path to the image file
     * @param clipPath  Clipping path for the photo
     * @param selected  Currently selected sticker item
     */
    void addPhotoInPath(String imagePath, Path clipPath, Object selected) {
        // Calculate positioning
        float[][] coorArr = templateData.getShapeBounds(frameIndex);
        // selectedRect is 1-based (it comes from onValuesChanged), so a value of 0 would index row
        // -1 of the origin table.
        float originX = coorArr[selectedRect - 1][0];
        // The origin comes from the same row that selectedRect picks in the shape bounds table.
        float originY = coorArr[selectedRect - 1][1];

        // Define geometry
        RectF destRect = new RectF(originX - 0, originY - 0, originX + 0, originY + 0);

        // Load Bitmap
        Bitmap photoBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);

        // Coordinate transformation
        RectF mappedRect = mapRectToCanvas(screenSize, destRect);
        // Number of cells in the current frame; it is the bound of the loop below.
        int rectCount = coorArr.length;

        // Hit testing logic (check if touch was inside the path)
        Region pathRegion = new Region();
        // The region is built from the path clipped to its own bounding box, with the box edges
        // truncated to int, so Region.contains can test a single pixel.
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        pathRegion.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        for (int i = 0; i < rectCount; i++) {
            // A touch outside the clip path leaves the collage unchanged, and the newly loaded
            // bitmap is not used.
            if (pathRegion.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {

                // The replacement photo uses the destination rect and, below, the same clip path
                // as the item it replaces.
                ImageItem imageItem = new ImageItem(photoBitmap, getResources());
                imageItem.setRect(destRect);

                // The cast requires the selected object to be an ImageItem; onItemSelected only
                // stores ImageItems that are not stickers. The source is read before the old item
                // is removed from the list.
                StickerSource source = ((ImageItem) selected).getSource();
                if (source == null) {
                    source = stickerView.getSource(selected);
                }

                // The old item is removed first and the new one appended, so the view's list holds
                // one photo for this cell instead of two.
                stickerView.getImages().remove(selected);
                imageItem.setImagePath(imagePath);
                imageItem.setSticker(false);
                imageItem.setSelected(false);

                // placeImage runs after addImage and is given the mapped rect together with the
                // cell's clip path.
                stickerView.addImage(imageItem);
                stickerView.placeImage(getBaseContext(), mappedRect, clipPath);

                // The earlier source is copied onto the new item only when one was found on the
                // old item or in the view.
                if (source != null) {
                    imageItem.setSource(source);
                }
                // Only one replacement happens per call.
                break;
            }
        }
    }

    /**
     * Adds a photo clipped to the polygon of the selected frame cell
     *
     * @param imagePath The image path to load
     */
    void addShapeStickers(String imagePath) {
        // Shape bounds give each cell's origin; the outlines give each cell's polygon, one point
        // pair per row.
        float[][] coorArr = templateData.getShapeBounds(frameIndex);
        float[][][] tmpRect = ShapeCollageApp.getShapeOutlines(frameIndex);
        Path clipPath = new Path();

        // selectedRect is 1-based, so cell 1 reads row 0 of both tables.
        float originX = coorArr[selectedRect - 1][0];
        float originY = coorArr[selectedRect - 1][1];
        RectF destRect = new RectF(originX - 0, originY - 0, originX + 0, originY + 0);

        // The photo is decoded with the screen size as its bound.
        Bitmap photoBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);

        // Must run before the polygon loop, because it refreshes the scaleX and scaleY values that
        // the loop multiplies by.
        RectF mappedRect = mapRectToCanvas(screenSize, destRect);

        // Polygon drawing logic
        float[][] polys = tmpRect[selectedRect - 1];
        // Number of polygon points in the chosen cell.
        int pathPointCount = polys.length;

        // Toggle logic for polygon point plotting
        boolean t = true;
        // The first point starts the path with moveTo and every later point is joined with lineTo.
        // For points (0,0), (100,0), (50,80), with scaleX 1.0, scaleY 1.075 and a frame rect left
        // 40, top 100, the path runs (40,100), (140,100), (90,186).
        for (int i = 0; i < pathPointCount; i++) {
            if (t) {
                if (t) {
                    t = false;
                } else {
                    t = true;
                }
                clipPath.moveTo(
                        polys[i][0] * this.scaleX + stickerView.frameRect.left,
                        polys[i][1] * this.scaleY + stickerView.frameRect.top);
            } else {
                clipPath.lineTo(
                        polys[i][0] * this.scaleX + stickerView.frameRect.left,
                        polys[i][1] * this.scaleY + stickerView.frameRect.top);
            }
        }

        // Frame photos are marked as non-stickers, so tapping one later opens the photo action
        // dialog in onItemSelected instead of the delete dialog.
        ImageItem imageItem = new ImageItem(photoBitmap, getResources());
        imageItem.setRect(destRect);
        imageItem.setSticker(false);
        imageItem.setImagePath(imagePath);
        imageItem.setSelected(false);

        stickerView.addImage(imageItem);
        // The photo is clipped to the path built above and placed at the mapped rect.
        stickerView.placeImage(getBaseContext(), mappedRect, clipPath);
        // The view takes a 0-based cell index, one less than selectedRect.
        stickerView.setRectIndex(selectedRect - 1);
        // The view receives the count before the increment; stepCounter ends one higher than
        // before the call.
        stickerView.setPhotoCount(stepCounter++);
        stepCounter = stepCounter++;
    }

    /**
     * Initial Activity Creation
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before any findViewById call below.
        super.onCreate(bundle);
        setContentView(R.layout.xmlabc5);
        // AppState is initialised before its active flag and its folder paths are used.
        AppState.init();

        backgroundColor = 0;
        AppState.active = true;

        // Screen setup
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Only the height is kept; it later sizes the font dialog's bottom panel.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        // The interstitial exists before loadInterstitial runs, because that method calls it
        // without a null check.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener8(this));
        loadInterstitial();

        // Ads Setup
        if (AppState.isOnline(getApplicationContext())) {
            adView = findViewById(R.id.mainLayout1);
            AdRequest adParams = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adParams);
        } else {
            adView = findViewById(R.id.mainLayout1);
            adView.getLayoutParams().height = 0;
        }

        // The application object must be a ShapeCollageApp, or this cast throws.
        templateData = (ShapeCollageApp) getApplication();
        // Output and temporary folders are created when missing; mkdirs failing is not reported.
        saveDir = new File(AppState.photoDir);
        if (!saveDir.exists()) saveDir.mkdirs();
        File file = new File(AppState.tempDir);
        if (!file.exists()) file.mkdirs();


        templateOptions = findViewById(R.id.Image_style_options);
        // Frame 0 is the default; both extras are read only when "frame" is present, and a missing
        // "type" then reads as 0.
        frameIndex = 0; // Default frame
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            shapeType = extras.getInt("type");
            frameIndex = extras.getInt("frame");
        }

        // Stickerview initialization
        stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);

        // The brush colour is restored from the "color_1" preference, with a built-in default when
        // none has been saved.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        stickerView.setDrawColor(drawColor);

        // The slider covers brush sizes 0 to 50 and starts at 10; BrushSizeSeekListener2 receives
        // the changes.
        brushSizeBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener2(this));

        // Options Panels
        textureOptions = findViewById(R.id.Text_texture_options);
        stickerOptions = findViewById(R.id.Sticker_on_set_photo);
        textStyleOptions = (LinearLayout) findViewById(R.id.Text_style_optins);
        categoryContainer = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);

        // Filled before the panel is hidden, so the icons exist when the texture button shows it.
        populateCategories();

        textureOptions.setVisibility(View.GONE);
        this.photoStyleOptions = findViewById(R.id.Linyerstyle_foR_photo_settingd);
        // Screen size is needed before stickerView.init and before any rect mapping.
        this.screenSize = getScreenSize(((WindowManager) getSystemService("window")).getDefaultDisplay());

        // Frame Selection Logic
        Bitmap bitmap = decodeFrame(R.drawable.add_pics, false);
        // A frame bitmap is decoded and set only for a non-zero frame index.
        if (frameIndex != 0) {
            frameBitmap = decodeFrame(frameIndex, true);
            stickerView.setFrameBitmap(frameBitmap);
            stickerView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);
        // Called after textInput is found, since the watcher and focus listener attach to it.
        setupTextWatcher();

        images.clear();

        textDialog = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
        textDialog.setVisibility(View.INVISIBLE);
        // Runs after the placeholder bitmap and screen size are ready, and before the texture step
        // below reads stickerView.getBitmap().
        stickerView.init(frameIndex, bitmap, screenSize);
        density = getResources().getDisplayMetrics().density;

        // Texture Setup
        textureRes = pickRandom(ShapeCollageApp.backgroundIds);
        if (textureRes == R.drawable.color) {
            textureRes = R.drawable.translayerasl02;
        }
        // The texture is first masked to the collage's non-transparent pixels, then given a
        // blurred black edge, before it is set on the view.
        stickerView.setTexture(blurShadow(tintWithDrawable(textureRes)));
        stickerView.invalidate();

        // The frame strip is filled for the current shapeType, and this activity receives the
        // selection through onFrameSelected.
        FrameStripBuilder.populateFrames(this, (LinearLayout) findViewById(R.id.Framestyle_linyerlayouts), this, shapeType);

        try {
            if (AppState.isOnline(getApplicationContext())) {
                // The chosen frame is fetched only when the network reports as available. Any
                // exception here is swallowed so the screen still opens.
                new BitmapDownloadTask(this).execute(new String[]{FrameData2.selectedImage});
            } else {
                Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Listener when a frame/template is selected from the options list
     */
    @Override
    public void onFrameSelected(int selectedIndex) {
        // The image URL is taken from FrameData2.selectedIndex, not from the selectedIndex parameter.
        // Re-selecting the current frame only closes the panel.
        if (AppState.isOnline(getApplicationContext())) {
            // Only a change of frame starts a download; the panel closes either way while online.
            if (frameIndex != selectedIndex) {
                frameIndex = selectedIndex;
                new BackgroundBitmapLoadTask(this).execute(new String[]{FrameData2.imageUrls.get(FrameData2.selectedIndex)});
            }
            this.templateOptions.setVisibility(View.GONE);
        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a uniformly random element; an empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] arr) {
        return arr[new Random().nextInt(arr.length)];
    }

    /**
     * Sets up listeners for the text input field
     */
    private void setupTextWatcher() {
        // The lambda reads textPreview each time it is called, so the watcher uses the preview
        // that showFontDialog bound most recently, and null before any font dialog has opened.
        this.textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));
        // PanelFocusLostListener is notified when the text field gains or loses focus.
        this.textInput.setOnFocusChangeListener(new PanelFocusLostListener(this));
    }

    /**
     * Hides the keyboard opened for the text input field
     */
    final void hideTextKeyboard() {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    // ========================================================================
    // TEXT & FONT LOGIC
    // ========================================================================

    /**
     * Dynamically populates the texture category icons
     */
    @SuppressLint("InflateParams")
    private void populateCategories() {
        // Existing children are cleared first, so repeated calls do not duplicate icons. Each
        // row's view id is its index in ShapeCollageApp.backgroundIds.
        if (categoryContainer != null) categoryContainer.removeAllViews();
        // Each row is inflated without a parent and added to the container right after.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.xmlabc16, null);
            relativeLayout.setId(i);
            // A new click listener is built per row; the row id is how the listener can tell rows
            // apart.
            relativeLayout.setOnClickListener(new PanelShapeButtonClickListener(this));
            ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.Categroy_imgviews);
            imageView.setImageResource(ShapeCollageApp.backgroundIds[i]);
            categoryContainer.addView(relativeLayout);
        }
    }

    /**
     * Tints the collage bitmap based on the selected texture
     */
    protected Bitmap tintWithDrawable(int tintResColor) {
        // The output has the collage bitmap's size, and that bitmap's alpha acts as the mask.
        Bitmap collageBitmap = stickerView.getBitmap();
        int width = collageBitmap.getWidth();
        Rect collageRect = new Rect(0, 0, width, collageBitmap.getHeight());
        BitmapDrawable tintBitmap = (BitmapDrawable) getResources().getDrawable(tintResColor);

        Bitmap result = Bitmap.createBitmap(collageRect.width(), collageRect.height(), Bitmap.Config.ARGB_8888);

        Canvas tempCanvas = new Canvas(result);
        // The drawable is stretched over the whole output rect, whatever its own size.
        tintBitmap.setBounds(collageRect);
        tintBitmap.draw(tempCanvas);

        // Pixel count of the bitmap, so a 1000 by 1600 bitmap needs two int arrays of 1,600,000
        // entries each.
        int width2 = collageRect.width() * collageRect.height();
        int[] collagePixels = new int[width2];
        int[] resultpixels = new int[width2];
        collageBitmap.getPixels(collagePixels, 0, collageRect.width(), 0, 0, collageRect.width(), collageRect.height());
        result.getPixels(resultpixels, 0, collageRect.width(), 0, 0, collageRect.width(), collageRect.height());

        for (int i = 0; i < width2; i++) {
            // Only pixels equal to 0 in the collage (fully transparent black) are cleared. A pixel
            // such as 0x00FFFFFF, though transparent, keeps the texture.
            if (collagePixels[i] == 0) resultpixels[i] = 0;
        }
        result.setPixels(resultpixels, 0, collageRect.width(), 0, 0, collageRect.width(), collageRect.height());
        return result;
    }

    /**
     * Same masking as tintWithDrawable, but the output is filled with one solid colour instead of
     * a drawable.
     */
    protected Bitmap fillWithColor(int color) {
        Bitmap collageBitmap = stickerView.getBitmap();
        int width = collageBitmap.getWidth();
        Rect collageRect = new Rect(0, 0, width, collageBitmap.getHeight());

        Bitmap result = Bitmap.createBitmap(collageRect.width(), collageRect.height(), Bitmap.Config.ARGB_8888);

        Canvas tempCanvas = new Canvas(result);
        tempCanvas.drawColor(color);

        int width2 = collageRect.width() * collageRect.height();
        int[] collagePixels = new int[width2];
        int[] resultpixels = new int[width2];
        collageBitmap.getPixels(collagePixels, 0, collageRect.width(), 0, 0, collageRect.width(), collageRect.height());
        result.getPixels(resultpixels, 0, collageRect.width(), 0, 0, collageRect.width(), collageRect.height());

        for (int i = 0; i < width2; i++) {
            // Wherever the collage pixel is exactly 0, the colour is cleared to transparent.
            if (collagePixels[i] == 0) resultpixels[i] = 0;
        }
        result.setPixels(resultpixels, 0, collageRect.width(), 0, 0, collageRect.width(), collageRect.height());
        return result;
    }

    /**
     * Calculates the actual screen size
     *
     * @return Point object (x, y)
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        // Display.getSize fills the point when the platform has it; on older platforms the
        // NoSuchMethodError falls back to the older width and height getters.
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a resource into a Bitmap
     */
    private Bitmap decodeFrame(int id, boolean scale) {
        // Frames decode as RGB_565 with dithering, so the result has no alpha channel and uses two
        // bytes per pixel.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // When scale is false, the bitmap keeps its native pixel size instead of being scaled to
        // the screen density.
        if (scale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), id, options);
    }

    /**
     * Opens the standard color picker dialog
     */
    public void openColorPicker() {
        // The preference is read under "color_2" in text mode and "color_1" otherwise; the dialog
        // itself always opens with the same fixed start colour and alpha support on.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.isTextColorMode) {
            prefs.getInt("color_2", -845543);
        } else {
            prefs.getInt("color_1", -845543);
        }
        // DrawColorPickerListener2 gets the preferences and this activity, so it handles the
        // picked colour.
        new AmbilWarnaDialog(this, -65536, true, new DrawColorPickerListener2(this, prefs)).show();
    }

    /**
     * Handle Touch/Tap on the StickerView
     */
    @Override
    public void onItemSelected(Object drawViewObj, TouchPoint touchPoint, int action) {
        // A null object does nothing. A frame photo (an ImageItem not marked as a sticker) opens
        // the action dialog; any other item opens the delete confirmation.
        if (drawViewObj != null) {
            if ((drawViewObj instanceof ImageItem) && !((ImageItem) drawViewObj).isSticker()) {
                // The item and touch point are kept for addPhotoInPath, which runs later once a
                // replacement photo is chosen.
                selectedSticker = (ImageItem) drawViewObj;
                this.touchPoint = touchPoint;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.xmlabc20);
                // The action dialog cannot be cancelled with back; it closes only through its
                // buttons.
                dialog.setCancelable(false);
                dialog.show();

                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.Effect_layouts);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.Choose_another_photo);
                ((LinearLayout) dialog.findViewById(R.id.Cansel_cansles)).setOnClickListener(new CancelClickListener(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.Layout_for_change_pics)).setOnClickListener(new ApplyClickListener(this, dialog, drawViewObj));
                // The four actions are edit, pick another photo, change, and cancel; each listener
                // gets the dialog so it can dismiss it.
                linearLayout.setOnClickListener(new OpenEditorClickListener4(this, dialog, drawViewObj));
                linearLayout2.setOnClickListener(new OpenGalleryClickListener3(this, dialog));
                return;
            } else {
                Dialog dialog2 = new Dialog(this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.xmlabc10);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // A tap outside does not dismiss the delete dialog; only yes or no does.
                dialog2.setCanceledOnTouchOutside(false);

                Button button = (Button) dialog2.findViewById(R.id.yes_for_yes);
                Button button2 = (Button) dialog2.findViewById(R.id.no_for_no);
                // DeleteClickListener gets the tapped object and the dialog.
                button.setOnClickListener(new DeleteClickListener(this, drawViewObj, dialog2));
                button2.setOnClickListener(new DismissClickListener2(this, dialog2));
                dialog2.show();
                return;
            }
        }
    }

    /**
     * Utility to flip a bitmap
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipMode flip) {
        // A scale of -1 on one axis mirrors the image about that axis. Any other mode returns the
        // same bitmap instance, not a copy.
        Matrix matrix = new Matrix();
        if (flip == FlipMode.VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flip == FlipMode.HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        // The mirrored copy is built with filtering on and has the source's size.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    final Point getDisplayPixels() {
        // Takes the size from the resource display metrics, not from the Display object used in
        // getScreenSize.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Maps a rect in frame bitmap coordinates to view coordinates and stores the scale factors
     */
    public RectF mapRectToCanvas(Point point, RectF rectF) {
        // Fits the collage bitmap into the screen inset by the frame rect margins. For a 1080 by
        // 1920 screen, frame rect left 40, top 100 and a 1000 by 1600 bitmap: scaleX = (1080 - 80)
        // / 1000 = 1.0 and scaleY = (1920 - 200) / 1600 = 1.075.
        RectF rectF2 = new RectF();
        Bitmap collageBitmap = stickerView.getBitmap();
        float f = point.x;
        float f2 = point.y;
        int i = (int) (1 * 1.0f);
        int width = collageBitmap.getHeight() / i;
        int i2 = (int) (1 * 1.0f);
        int width2 = collageBitmap.getWidth() / i2;
        // The inner height is the screen height minus twice the frame rect's top, so equal top and
        // bottom margins are assumed.
        int i3 = (int) (f2 - (stickerView.frameRect.top * 2.0f));
        int i4 = (int) (f - (stickerView.frameRect.left * 2.0f));

        float f3 = (float) width;
        float f4 = ((i3 * 1.0f) / f3) * 1.0f;

        float f5 = (float) width2;
        float f6 = ((i4 * 1.0f) / f5) * 1.0f;
        // Kept in fields because the polygon builders in addShapeStickers and applyTemplate reuse
        // these exact factors right after this call.
        scaleX = f6;
        scaleY = f4;

        // Horizontal edges scale by scaleX and vertical edges by scaleY.
        float f7 = rectF.left * f6;

        float f8 = rectF.right * f6;
        float f9 = rectF.top * f4;
        float f10 = rectF.bottom * f4;
        rectF2.set(f7 + stickerView.frameRect.left, f9 + stickerView.frameRect.top, f8 + stickerView.frameRect.right, f10 + stickerView.frameRect.bottom);
        return rectF2;
    }

    @Override
    public void onValuesChanged(int i, int i2) {
        // Only the second value is used; it is stored as the 1-based cell that later photo
        // placement reads.
        selectedRect = i2;
        textDialog.setVisibility(View.GONE);
        photoStyleOptions.setVisibility(View.GONE);
        // Freehand drawing is switched off and the text and photo panels are closed before the
        // picker opens.
        stickerView.setFreHandDrawMode(false);
        openCropActivity();
    }

    private void openCropActivity() {
        // Request code 100 is answered in onActivityResult, which passes the returned "path" to
        // LoadFrameTask4.
        startActivityForResult(new Intent(this, Cadu1.class), 100);
    }


    /**
     * Called when a sticker image is picked from the sticker grid
     */
    @Override
    public void onStickerSelected(int imageResId) {
        // In frame mode the selected sticker is replaced; otherwise a new sticker is decoded and
        // added.
        if (useFrameMode) {
            stickerView.replaceSticker(imageResId);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResId);
            ImageItem imageItem = new ImageItem(bitmap, getResources());
            stickerView.addImage(imageItem);
            imageItem.setSelected(false);
            // Marking it as a sticker makes a later tap on it open the delete dialog.
            imageItem.setSticker(true);
            // The collage bitmap's width and height are passed so placeSticker can position the
            // sticker within it.
            int[] metrics = new int[]{stickerView.getBitmap().getWidth(), stickerView.getBitmap().getHeight()};
            stickerView.placeSticker(this, true, metrics);
            // stickerDialog is created by showStickerDialog, so this branch requires that dialog
            // to have been built first.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        stickerView.invalidate();
    }

    @Override
    public void onBackPressed() {
        // Back key and the on-screen back button share handleBack.
        handleBack();
    }

    public void onClickBack(View view) {
        handleBack();
    }


    /**
     * Adds a text sticker based on current settings
     */
    public void addTextSticker() {
        stickerView.setFreHandDrawMode(false);
        String text = this.textInput.getText().toString();
        // Empty text shows a toast and adds nothing.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The sticker is anchored at the screen centre.
            int x = this.screenSize.x / 2;
            int y = this.screenSize.y / 2;
            Resources resources = getResources();
            int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
            // The base size is 35 density units; at density 3.0 this gives 105 px.
            int textSize = (int) (35.0f * this.density);
            this.textSticker = new TextSticker(text, textFontPath, textSize, color, toHexColor(color), resources, getBaseContext());
            textSticker.setSelected(true);
            textSticker.setSticker(true);
            stickerView.addImage(textSticker);
            float f = x;
            float f2 = y;
            // At centre (540, 960) with size 105, the rect is left 330, top 910, right 640, bottom
            // 960. No clip path is used for text.
            stickerView.placeImage(this, new RectF(f - (((float) textSize) * 2.0f), f2 - 50.0f, f + 100.0f, f2), null);
            stickerView.invalidate();
        }
    }


    /**
     * Cleanup resources on destruction
     */
    @Override
    protected void onDestroy() {
        try {
            // The temporary folder under the external DCIM directory is deleted on exit; any
            // failure is ignored so destruction goes on.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
        } catch (Exception e) {
        }
        // The banner is destroyed before super.onDestroy.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }


    /**
     * Applies a template configuration to the collage
     */
    final void applyTemplate(int index) {
        // Cell origins and outlines come from the template at the given index, not from
        // frameIndex.
        float[][] coorArr = this.templateData.getShapeBounds(index);
        float[][][] tmpRect = ShapeCollageApp.getShapeOutlines(index);
        // The item list is copied before clearImages, because clearing would otherwise empty the
        // list being walked.
        ArrayList<Object> stickerItems = new ArrayList<>(stickerView.getImages());
        stickerView.clearImages();
        int count = 0;

        // Frame photos are re-placed and stickers and text added back as they were. Photos beyond
        // the new template's cell count are dropped.
        for (Object item : stickerItems) {
            if ((item instanceof ImageItem) && !((ImageItem) item).isSticker()) {
                ImageItem imageItem = (ImageItem) item;

                // count is a 0-based cell index here, unlike the 1-based selectedRect.
                if (count < tmpRect.length) {
                    float originX = coorArr[count][0];
                    float originY = coorArr[count][1];
                    RectF destRect = new RectF(originX - 0, originY - 0, originX + 0, originY + 0);

                    // Called on every cell, so scaleX and scaleY are fresh for the polygon built
                    // just below.
                    RectF projectRect = mapRectToCanvas(screenSize, destRect);

                    Path path = new Path();
                    float[][] dots = tmpRect[count];
                    int len = dots.length;
                    boolean tog = true;
                    for (int i = 0; i < len; i++) {
                        if (tog) {
                            if (tog) {
                                tog = false;
                            } else {
                                tog = true;
                            }
                            // As in addShapeStickers, the first point opens the path and every
                            // later point joins it with lineTo.
                            path.moveTo(dots[i][0] * scaleX + stickerView.frameRect.left, dots[i][1] * scaleY + stickerView.frameRect.top);
                        } else {
                            path.lineTo(dots[i][0] * scaleX + stickerView.frameRect.left, dots[i][1] * scaleY + stickerView.frameRect.top);
                        }
                    }

                    imageItem.setRect(projectRect);
                    imageItem.setSelected(false);
                    stickerView.addImage(imageItem);
                    stickerView.placeImage(getBaseContext(), projectRect, path);
                    // The view is told which 0-based cell the photo just placed fills.
                    stickerView.setRectIndex(count);
                    stickerView.invalidate();
                    count++;
                }
            } else {
                // Stickers and text go straight back into the list without placeImage, keeping
                // their existing position.
                stickerView.getImages().add(item);
            }
        }
    }

    /**
     * Handles logic for the back button
     */
    private void handleBack() {
        // Each back press closes just the first visible panel in this order: text, photo style,
        // texture, sticker, text style, template. If text and template panels are both open, only
        // the text panel closes.
        stickerView.setFreHandDrawMode(false);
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
            // The activity is left only when no panel is visible.
            super.onBackPressed();
        }
    }

    /**
     * Produces a string starting with "#", formatted as uppercase hexadecimal padded to at least
     * six digits.
     */
    private String toHexColor(int argb) {
        return String.format("#%06X", Integer.valueOf(argb & ~0));
    }

    /**
     * Captures the current view contents to a bitmap
     */
    private Bitmap captureCollage() {
        // The bitmap has the view's current size; a view not yet laid out has width 0, for which
        // Bitmap.createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        // Everything the view draws, including frame, photos, stickers and drawing, ends up in the
        // bitmap.
        stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean hasChanged = true;
        // -1 is Activity.RESULT_OK; any other result only sets this activity's own result to
        // cancelled (0).
        if (resultCode == -1) {
            switch (requestCode) {
                // Cell photo picked via Cadu1; a null intent or missing "path" does nothing.
                case 100:
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        new LoadFrameTask4(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // A missing intent or extras throws here; the exception is printed and
                    // ignored.
                    try {
                        String saveImgPath = data.getExtras().getString("savepath");
                        if (saveImgPath != null) {
                            new ApplyFrameTask3(this, saveImgPath).execute(new String[]{saveImgPath});
                        }
                        break;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        break;
                    }
                // The path under "path" goes to ReloadFrameTask along with the name.
                case 105:
                    if (resultCode == -1 && data != null) {
                        String cropImgName = data.getStringExtra("path");
                        if (cropImgName != null) {
                            new ReloadFrameTask(this, cropImgName).execute(new String[]{cropImgName});
                        }
                    }
                    break;
                // Only the "bitmapchanged" flag is read, into the local hasChanged.
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            hasChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(0);
        }
    }

    // ========================================================================
    // CLICK LISTENERS
    // ========================================================================

    @Override
    public void onClick(View view) {
        // Photo style button: opening it turns freehand drawing on and closes every other panel,
        // and closing it turns drawing off.
        if (view.getId() == R.id.Back_changer_layout_view) {
            if (this.photoStyleOptions.isShown()) {
                stickerView.setFreHandDrawMode(false);
                this.photoStyleOptions.setVisibility(View.GONE);
            } else {
                stickerView.setFreHandDrawMode(true);
                this.textDialog.setVisibility(View.GONE);
                this.textureOptions.setVisibility(View.GONE);
                this.stickerOptions.setVisibility(View.GONE);
                this.textStyleOptions.setVisibility(View.GONE);
                this.templateOptions.setVisibility(View.GONE);
                this.photoStyleOptions.setVisibility(View.VISIBLE);
                this.photoStyleOptions.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bt_to_up));
            }
        } else if (view.getId() == R.id.Sticker_layout_views) {
            stickerView.setFreHandDrawMode(false);
            if (this.stickerOptions.getVisibility() == View.VISIBLE) {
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
            stickerView.setFreHandDrawMode(false);
            if (this.templateOptions.getVisibility() == View.VISIBLE) {
                this.templateOptions.setVisibility(View.GONE);
            } else {
                this.textDialog.setVisibility(View.GONE);
                this.textStyleOptions.setVisibility(View.GONE);
                this.textureOptions.setVisibility(View.GONE);
                this.photoStyleOptions.setVisibility(View.GONE);
                this.stickerOptions.setVisibility(View.GONE);
                this.templateOptions.setVisibility(View.VISIBLE);

                this.templateOptions.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bt_to_up));

            }
        } else if (view.getId() == R.id.Adding_text_back_textures) {
            this.stickerView.setFreHandDrawMode(false);

            if (this.textureOptions.getVisibility() == View.VISIBLE) {
                this.textureOptions.setVisibility(View.GONE);
            } else {
                this.textureOptions.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_bt_to_up));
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
            // Text button: opening closes the other panels and shows a new font dialog.
            this.stickerView.setFreHandDrawMode(false);
            if (this.textDialog.getVisibility() == View.VISIBLE) {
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
            // Undo and redo turn freehand mode on before acting on the drawing history.
            this.stickerView.setFreHandDrawMode(true);
            this.stickerView.undo();
        } else if (view.getId() == R.id.Dont_refresh_imgsvs) {
            this.stickerView.setFreHandDrawMode(true);
            this.stickerView.redo();
        } else if (view.getId() == R.id.Save_done_imgvs) {
            this.stickerView.setFreHandDrawMode(false);
            if (this.photoStyleOptions.isShown()) {
                this.photoStyleOptions.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.Size_for_imagesview_bruses) {
            this.stickerView.setFreHandDrawMode(true);
            if (this.brushSizeBar.isShown()) {
                // INVISIBLE (4) hides the slider but keeps its layout space, unlike GONE.
                this.brushSizeBar.setVisibility(4);
            } else {
                this.brushSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.Color_Btn_fot_imges) {
            this.stickerView.setFreHandDrawMode(true);
            // The flag picks which preference openColorPicker reads; false means brush colour.
            this.isTextColorMode = false;
            openColorPicker();
        } else if (view.getId() == R.id.Done_Texts) {
            // The text is added before the panel closes; with empty text, the toast appears and
            // the style panel still opens.
            addTextSticker();
            this.textDialog.setVisibility(View.INVISIBLE);
            this.textDialog.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_tp_to_bt));
            this.textStyleOptions.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.Color_for_Textviews) {
            this.stickerView.setFreHandDrawMode(false);
            this.isTextColorMode = true;
            openColorPicker();
        } else if (view.getId() == R.id.Text_Font_Save) {
            this.textStyleOptions.setVisibility(View.GONE);
        } else if (view.getId() == R.id.Save_img_creations) {
            try {
                // Saving needs one more than the cell count; with a four-cell frame and three
                // photos stepCounter is 4, so the reminder toast appears.
                if (stepCounter > stickerView.getNumberOfRectInFrame()) {
                    if (captureCollage() == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    } else {
                        // The collage is captured and SavePhotoTask4 writes it in the background.
                        saveBitmap(captureCollage());
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e2) {
            }
        }
    }

    // ========================================================================
    // DIALOG DISPLAY METHODS
    // ========================================================================

    /**
     * Shows the Font Editor Dialog (Font styles, color, background)
     */
    private void showFontDialog() {
        // A new full-screen dialog is built on every call, and the fields below are rebound to its
        // views.
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.xmlabc34);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();

        RelativeLayout layout = fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The bottom style panel is set to screenHeight / 2.2; on a 1920 px screen that is 872 px.
        params.height = (int) (screenHeight / 2.2);

        keyboardIcon = (ImageView) fontDialog.findViewById(R.id.Font_keyboard);
        fontIcon = (ImageView) fontDialog.findViewById(R.id.Font_style);
        fontColorIcon = (ImageView) fontDialog.findViewById(R.id.Font_color);
        backColorIcon = (ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
        boldIcon = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
        fontDoneIcon = (ImageView) fontDialog.findViewById(R.id.Font_dones);
        textPreview = (Cady1) fontDialog.findViewById(R.id.Text_show_in_editions);
        fontStyleGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
        fontColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_grids);
        backgroundColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_backgrounds);
        backColorContainer = (LinearLayout) fontDialog.findViewById(R.id.Font_Back_colors);
        opacityBar = (SeekBar) fontDialog.findViewById(R.id.Font_Back_opocitys);

        // Gravity value 17 centres the preview text.
        textPreview.setGravity(17);
        // Each listener gets this activity so it can reach the dialog fields bound above.
        opacityBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        fontDoneIcon.setOnClickListener(new TextDoneClickListener(this));
        backColorIcon.setOnClickListener(new StyleTabListener2(this));
        boldIcon.setOnClickListener(new AlignmentToggleListener(this));
        fontColorIcon.setOnClickListener(new ListTabListener(this));
        fontIcon.setOnClickListener(new FontTabListener2(this));
        keyboardIcon.setOnClickListener(new KeyboardToggleListener(this));

        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Helper to hide keyboard
     */
    public static void hideKeyboardFor(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the Sticker Selection Dialog
     */
    private void showStickerDialog() {
        // A new dialog and adapter are created each time; the adapter reports picks to
        // onStickerSelected.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.onlinexmlabc23);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.Strc_Grid_views);
        // The adapter lists StickerCatalog.stickers using the xmlabc31 row layout.
        stickerAdapter = new StickerAdapter(this, R.layout.xmlabc31, StickerCatalog.stickers, this);

        stickerGrid.setAdapter(stickerAdapter);

        emojiIcon = (ImageView) stickerDialog.findViewById(R.id.Str_emojis);
        butterflyIcon = (ImageView) stickerDialog.findViewById(R.id.Str_butterfly);
        swapsIcon = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
        loveIcon = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);
        emotionsIcon = (ImageView) stickerDialog.findViewById(R.id.Str_emotions);
        hungryIcon = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
        flowersIcon = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
        bodyPartsIcon = (ImageView) stickerDialog.findViewById(R.id.Str_humanbody_parts);
        textImageIcon = (ImageView) stickerDialog.findViewById(R.id.Str_text_imgs);
        vectorIcon = (ImageView) stickerDialog.findViewById(R.id.Str_vectores);
        flagsIcon = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
        moreIcon = (ImageView) stickerDialog.findViewById(R.id.Str_mores);

        // Logic for category switching
        emojiIcon.setOnClickListener(new ToolOptionNListener(this));
        // Each category icon has its own listener that receives this activity.
        butterflyIcon.setOnClickListener(new OptionIClickListener(this));
        swapsIcon.setOnClickListener(new ToolOptionOListener(this));
        loveIcon.setOnClickListener(new ToolOptionPListener(this));
        emotionsIcon.setOnClickListener(new ToolOptionQListener(this));
        hungryIcon.setOnClickListener(new ToolOptionSListener(this));
        flowersIcon.setOnClickListener(new ToolOptionTListener(this));
        bodyPartsIcon.setOnClickListener(new ToolOptionUListener(this));
        textImageIcon.setOnClickListener(new ToolOptionVListener(this));
        vectorIcon.setOnClickListener(new ToolOptionWListener(this));
        flagsIcon.setOnClickListener(new ToolOptionXListener(this));
        moreIcon.setOnClickListener(new ToolOptionYListener(this));

        stickerDialog.show();
    }

    /**
     * Saves the bitmap in the background
     */
    private void saveBitmap(Bitmap bitmap) {
        // The save runs as an async task holding this activity both as context and as itself.
        new SavePhotoTask4(this, this, bitmap).execute();
    }

    /**
     * Ad Management: Show Interstitial
     */
    final void showInterstitial() {
        // When no ad is ready, a new load is requested and nothing is shown this time.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            loadInterstitial();
        } else {
            interstitialAd.show();
        }
    }

    /**
     * Ad Management: Load Interstitial
     */
    final void loadInterstitial() {
        // Requests a load only when no ad is ready; interstitialAd must already exist.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onFontSelected(Object fontName) {
        // The value's toString() is used as an asset path, such as an entry of fontPaths;
        // createFromAsset throws when no such asset exists.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontName.toString());
        textPreview.setTypeface(typeface);
    }

    @Override
    public void onTextColorPicked(int color) {
        // One fixed colour value acts as a marker in the colour grid: picking it opens the custom
        // picker instead of applying a colour.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, -65536, true, new ColorChangeListener(this)).show();
        } else {
            textPreview.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundPicked(int color) {
        // Opacity resets to full before any background choice.
        opacityBar.setProgress(255);
        // One marker colour opens the custom picker; another clears the background to transparent
        // 0.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickListener5(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textPreview.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            textPreview.setBackgroundColor(color);
        }
    }

    public static Bitmap captureView(View v) {
        // A view that has not been measured is measured with WRAP_CONTENT (-2) on both axes and
        // laid out at (0,0), so it can be drawn off screen.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }
        // A measured view keeps its current bounds and is drawn at its present size.
        Bitmap b2 = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(new Canvas(b2));
        return b2;
    }

    public Bitmap blurShadow(Bitmap sourceBitmap) {
        // The result has the source's size, so blur falling outside its edges is cut off.
        Bitmap shadowBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowCanvas = new Canvas(shadowBitmap);
        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        // A SOLID blur of radius 15 keeps the shape's inside opaque and adds a blurred edge around
        // it.
        shadowPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = {0, 0};
        // extractAlpha writes into offsetXY where the alpha bitmap must be drawn, since the blur
        // makes it larger than the source.
        Bitmap alphaBitmap = sourceBitmap.extractAlpha(shadowPaint, offsetXY);
        Paint shadowPaint2 = new Paint();
        shadowPaint2.setColor(Color.BLACK);
        // The blurred alpha mask is drawn in black at that offset, then recycled once it is drawn.
        shadowCanvas.drawBitmap(alphaBitmap, (float) offsetXY[0], (float) offsetXY[1], shadowPaint2);
        alphaBitmap.recycle();
        // The original is drawn over the shadow, so only the blurred rim shows around it.
        shadowCanvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    @Override
    public void onPause() {
        // The banner pauses before super.onPause and resumes after super.onResume; both are
        // skipped when it is null.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

}
