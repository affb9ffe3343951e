/*
 * Builds a shape collage: a frame bitmap with numbered shape regions gets one photo per region,
 * plus stickers, text, freehand drawing and a texture, and the result is saved as a PNG. The user
 * picks a region in onValuesChanged, which records its 1-based index and opens the image chooser;
 * onActivityResult hands the returned path to a background task. addShapeSticker and
 * placeStickerInRegion turn the region's outline coordinates into a screen Path. They use scaleX
 * and scaleY, which mapRectToCanvas sets as a side effect, so mapRectToCanvas must run before any
 * outline is converted. frameIndex, selectedFrameIndex, shapeCounter and the panel views are state
 * shared across the click handlers, and saving is allowed only once shapeCounter has passed the
 * frame's region count.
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

public class ShapeCollageActivity2 extends Activity implements View.OnClickListener,FrameSelectListener2,ValuesChangeListener,ItemSelectListener, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener {

	
	/**
	 * Set to this in onCreate.
	 */
	Context activityContext;
	Bitmap modifiedBitmap;
	private TextSticker textSticker;
	private EditText textEditor;
	private LinearLayout textDialogView;
	private View photoStyleOptionsView;
	private LinearLayout textureContainer;
	private View templateOptionsView;
	private LinearLayout textStyleOptionsView;
	private View textureOptionsView;
	/**
	 * Holds 39 identical labels.
	 */
	private final String[] hotTags = {
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", 
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", 
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot", 
			"Hot", "Hot", "Hot", "Hot" , "Hot", "Hot", "Hot", "Hot",
			"Hot", "Hot", "Hot", "Hot", "Hot", "Hot", "Hot"
			};


	/**
	 * Tap location stored by onItemSelected for a photo item; placeStickerInRegion tests it
	 * against the region.
	 */
	private TouchPoint touchPoint;
	private SeekBar sizeSeekBar;
	/**
	 * The photo item last tapped, set in onItemSelected before the photo options dialog opens.
	 */
	ImageItem selectedPhoto;
	private Point displaySize;
	String pendingPath;
	LoadingDialog holder;
	boolean isDirty;
	boolean isTextColorMode;
	/**
	 * Used both as a drawable resource id for loadFrameBitmap and as the key into the shape tables
	 * of ShapeCollageApp; 0 means onCreate loads no frame bitmap.
	 */
	private int frameIndex = 0;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerAdapter stickerAdapter;
	private ImageView emojisButton;
	private ImageView swapsButton;
	private ImageView lovelyButton;
	private ImageView emotionsButton;
	private ImageView hungryButton;
	private ImageView flowersButton;
	private ImageView humanBodyPartsButton;
	private ImageView textImagesButton;
	private ImageView vectorsButton;
	private ImageView flagsButton;
	private ImageView moreButton;
	private View stickerOptionsView;
	private ShapeCollageApp frameHelper;
	private String textFontPath;
	int pendingMode;
	/**
	 * Read from the "type" intent extra and passed to FrameButtonPopulator to fill the frame
	 * strip.
	 */
	public static int collageType;
	/**
	 * Background colour chosen for text in onBackgroundPicked; starts as transparent.
	 */
	int backgroundColor;
	CollageView stickerView;
	String savedImagePath;
	Bitmap collageBitmap;
	FontStyleAdapter fontStyleAdapter;
	private SeekBar fontBackOpacitySeekBar;
	FontColorAdapter fontColorAdapter;
	GridView fontColorGrid;
	BackgroundColorAdapter backgroundColorAdapter;
	GridView backgroundGrid;
	LinearLayout fontBackColorsLayout;
	/**
	 * One of ShapeCollageApp.backgroundIds chosen at random in onCreate and reused by
	 * onFrameSelected, so the texture stays the same when the frame changes.
	 */
	int textureResId;
    private float density;
    int zoomLevel=1;
    boolean useDefaultFrame=true;
	/**
	 * Starts at 1 and grows after each addShapeSticker call. The save check needs it to exceed the
	 * region count, so a 3-region frame needs it at 4, which means three photo additions.
	 */
	private int shapeCounter = 1;
	private static File cacheDir;
	public static String defaultTag= "t";
	
	/**
	 * Replaces the tapped photo item with a new image from path2, placed in the given region Path.
	 * The region's anchor point comes from row selectedFrameIndex - 1 of the shape bounds. Because
	 * both half sizes are 0, bounds is the single point (x, y).
	 */
	void placeStickerInRegion(String path2, Path region, Object stickerTarget) {
		float[][] allCoords = frameHelper.getShapeBounds(frameIndex);
		float x = allCoords[selectedFrameIndex - 1][0];
		float y = allCoords[selectedFrameIndex - 1][1];
		
		float halfW = 0.0f;
		float halfH = 0.0f;

		RectF bounds = new RectF(x - halfW, y - halfH, x + halfW, y + halfH);
		// Decodes the chosen picture at most at display size through BitmapLoader.
		Bitmap scaledBitmap = BitmapLoader.loadBitmap(this,
				displaySize.x, displaySize.y, true, null,
				path2);
		RectF displayRect = mapRectToCanvas(
				displaySize, bounds);

		// clipRegion ends up as the filled area of the path, clipped to the path's own bounding
		// box, so contains() answers whether a point is inside the shape.
		Region clipRegion = new Region();
        RectF regionBounds = new RectF();
        region.computeBounds(regionBounds, true);
        Region maxRegion=new Region((int)(regionBounds.left), (int)(regionBounds.top),(int)(regionBounds.right), (int)(regionBounds.bottom));
        clipRegion.setPath(region, maxRegion);
		// Every pass tests the same touchPoint, so the body runs at most once and then breaks. If
		// the tap lies outside the region, nothing is replaced.
		for (int i = 0; i < allCoords.length; i++) {
			
			int randomX=(int)touchPoint.getX();
			int randomY=(int)touchPoint.getY();
			
			if(clipRegion.contains(randomX, randomY)){
				
				ImageItem imgItem = new ImageItem(scaledBitmap,
						getResources());
				imgItem.setRect(bounds);
				

				// Keeps the old item's source so it can move to the new item. It is taken from the
				// item first and from the view when the item has none. stickerTarget must be an
				// ImageItem here; onItemSelected only sends photo items this way.
				StickerSource rgPath = ((ImageItem) stickerTarget).getSource();
				if (rgPath == null) {
					rgPath = stickerView.getSource(stickerTarget);
				}
				// The old item is removed before the new one is added, so the region keeps a
				// single image.
				stickerView.getImages().remove(stickerTarget);
				imgItem.setImagePath(path2);
				imgItem.setSticker(false);
				imgItem.setSelected(false);
				stickerView.addImage(imgItem);

				stickerView.placeImage(
						getBaseContext(), displayRect, region);
				if(rgPath!=null){
					// The source is applied after placeImage, and only when one was found.
					imgItem.setSource(rgPath);
				}
				break;
			}
		}
		
		
	}
private int screenHeight;

	/**
	 * Adds the picture at sticker as the photo for region selectedFrameIndex, which is 1-based, so
	 * region 1 uses row 0 of both tables. The region outline becomes an open polyline: the first
	 * point uses moveTo and the rest use lineTo.
	 */
	void addShapeSticker(String sticker) {
		float[][] allCoords = frameHelper.getShapeBounds(frameIndex);
		float[][][] allPathCoords = ShapeCollageApp.getShapeOutlines(frameIndex);
		
		Path localPath = new Path();
		float x = allCoords[selectedFrameIndex - 1][0];
		float y = allCoords[selectedFrameIndex - 1][1];
		float halfW = 0.0f;
		float halfH = 0.0f;

		RectF bounds = new RectF(x - halfW, y - halfH, x + halfW, y + halfH);
		Bitmap scaledBitmap = BitmapLoader.loadBitmap(this,
				displaySize.x, displaySize.y, true, null,
				sticker);
		// mapRectToCanvas is called before the outline loop because it refreshes scaleX and
		// scaleY, which the loop reads.
		RectF displayRect = mapRectToCanvas(
				displaySize, bounds);

		 
		float[][] pathCoords = allPathCoords[(selectedFrameIndex - 1)];

		boolean isFirstPoint = true;

		for (int i = 0; i < pathCoords.length; i++) {
			if (isFirstPoint) {
				isFirstPoint = !isFirstPoint;

				// Each outline point is scaled into view space and shifted by the frame's top-left
				// offset. For example, point (100, 50) with scale 0.5 and offset (20, 30) becomes
				// (70, 55).
				localPath.moveTo(pathCoords[i][0] * scaleX + stickerView.frameRect.left,
						pathCoords[i][1] * scaleY + stickerView.frameRect.top);

			} else {
				

				localPath.lineTo(pathCoords[i][0] * scaleX + stickerView.frameRect.left,
						pathCoords[i][1] * scaleY + stickerView.frameRect.top);

			}
		}

		ImageItem imgItem = new ImageItem(scaledBitmap,
				getResources());
		imgItem.setRect(bounds);
		imgItem.setSticker(false);


		imgItem.setImagePath(sticker);

		imgItem.setSelected(false);

		stickerView.addImage(imgItem);

		stickerView.placeImage(
				getBaseContext(), displayRect, localPath);

		// The view takes the zero-based region index.
		stickerView.setRectIndex(selectedFrameIndex - 1);

        // Post-increment: the view receives the count before this addition, and the counter then
        // moves on.
        stickerView.setPhotoCount(shapeCounter++);
		
	}



	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		setContentView(R.layout.fiveofflinexmlabc5);
		 backgroundColor = Color.TRANSPARENT;
		 // Marks the app state as active while this screen exists.
		 AppState.active = true;
		
		DisplayMetrics displayMatrix = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay()
			.getMetrics(displayMatrix);

    screenHeight = displayMatrix.heightPixels;
		

    // Sets the ad unit id and close listener before the first load, then requests an interstitial.
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
    this.interstitialAd.setAdListener(new AdClosedListener7(this));
    loadInterstitialAd();
    
		// When offline, the top banner is collapsed to zero height rather than loaded, so it takes
		// no space.
		if (AppState.isOnline(getApplicationContext())) {
			bannerAdTop = (AdView) findViewById(R.id.mainLayout1);
			AdRequest mainActivityAdRequest;
				mainActivityAdRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();

			bannerAdTop.loadAd(mainActivityAdRequest);
		} else {
			bannerAdTop = (AdView) findViewById(R.id.mainLayout1);
			bannerAdTop.getLayoutParams().height = 0;
		}
		activityContext = this; 
		frameHelper = (ShapeCollageApp) getApplication();
		// Creates the photo and temp directories up front if they are missing.
		cacheDir = new File(AppState.photoDir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		
        File cacheFolder = new File(AppState.tempDir);
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }

		templateOptionsView = findViewById(R.id.Image_style_options);
		frameIndex = 0;
		Bundle bundle_inner = getIntent().getExtras();
		// The frame and type extras are read only when a "frame" key is present; otherwise
		// frameIndex stays 0.
		if ((bundle_inner != null)&&bundle_inner.containsKey("frame")) {
			 collageType = bundle_inner.getInt("type");
				frameIndex = bundle_inner.getInt("frame");
		}
		
		stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
        // Restores the last freehand draw colour from preferences key color_1.
        SharedPreferences pref = PreferenceManager
		.getDefaultSharedPreferences(this);
        int color = pref.getInt("color_1", 0xFFF31919);
        stickerView.setDrawColor(color);

		sizeSeekBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
		// Brush size ranges from 0 to 50 and starts at 10.
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);
		sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener3(this));

		textureOptionsView = findViewById(R.id.Text_texture_options);
		stickerOptionsView = findViewById(R.id.Sticker_on_set_photo);
		textStyleOptionsView = (LinearLayout) findViewById(R.id.Text_style_optins);
		textureContainer = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);

		populateCategories();
		
		textureOptionsView.setVisibility(View.GONE);
		photoStyleOptionsView = findViewById(R.id.Linyerstyle_foR_photo_settingd);
		
		displaySize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());

		
		
		// The placeholder image is decoded without density scaling, so its pixel size matches the
		// resource file.
		Bitmap frame = loadFrameBitmap(
				R.drawable.add_pics,
				false);
		
		
		// A real frame is decoded with density scaling and handed to the view before init is
		// called.
		if(frameIndex != 0){
			frameBitmap = loadFrameBitmap(
					frameIndex,
					true);
			stickerView.setFrameBitmap(frameBitmap);
			stickerView.invalidate();
		}
		textEditor = (EditText) findViewById(R.id.Edit_text_Dialogs);
		setupTextInput();
		 pendingItems.clear();
		textDialogView = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
		textDialogView.setVisibility(View.INVISIBLE);
		
		stickerView.init(frameIndex,
				frame, displaySize);
		
		density = getResources().getDisplayMetrics().density; 
		
		// A random texture is picked; the plain colour entry is swapped for a fixed texture.
		textureResId = randomElement(ShapeCollageApp.backgroundIds);
		if(textureResId == R.drawable.color){
    		textureResId = R.drawable.border_textures02;
    	}
    	
		// The texture is cut to the frame's non-empty pixels by maskWithDrawable, then given a
		// dark glow by createGlowBitmap.
		stickerView.setTexture(createGlowBitmap(maskWithDrawable(textureResId)));
		stickerView.invalidate();
		FrameButtonPopulator.populateFrames(this,(LinearLayout) findViewById(R.id.Framestyle_linyerlayouts), this,collageType);

	}

	 /**
	  * Returns a uniformly chosen entry. An empty array makes nextInt throw
	  * IllegalArgumentException.
	  */
	 public static int randomElement(int[] array) {
	        final int rnd = new Random().nextInt(array.length);
	        return array[rnd];
	    }

	private void setupTextInput() {
		// The watcher receives a lambda, so it reads previewTextView at each change. That field
		// stays null until showFontDialog assigns it.
		textEditor.addTextChangedListener(new TextInputWatcher(() -> previewTextView));
		textEditor.setOnFocusChangeListener(new FocusLostListener8(this));
	}

	final void hideKeyboard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
	}

	/**
	 * Rebuilds the texture strip with one tile per background id. Each tile's view id is set to
	 * its array index, and every tile shares a TextureClickListener6.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		if (textureContainer != null)
			textureContainer.removeAllViews();
		LayoutInflater viewInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		for (int id = 0; id < ShapeCollageApp.backgroundIds.length; id++) {
			RelativeLayout categoryView = (RelativeLayout) viewInflater
					.inflate(R.layout.xmlabc16, null);
			categoryView.setId(id);
			categoryView.setOnClickListener(new TextureClickListener6(this));
			ImageView iconView = (ImageView) categoryView
					.findViewById(R.id.Categroy_imgviews);
			iconView.setImageResource(ShapeCollageApp.backgroundIds[id]);
			textureContainer.addView(categoryView);
		}
	}
	/**
	 * Draws the drawable stretched over the size of the view's bitmap. It then zeroes each texture
	 * pixel where the view's bitmap pixel is exactly 0. A pixel of 0x00000000 clears the texture,
	 * while 0xFF000000 (opaque black) keeps it.
	 */
	protected Bitmap maskWithDrawable(int resource) {

		Bitmap srcWholeBitmap = stickerView.getBitmap();
		Rect containerRect = new Rect(0, 0,
				srcWholeBitmap.getWidth(), srcWholeBitmap.getHeight());
		BitmapDrawable drawableMask = (BitmapDrawable) getResources().getDrawable(resource);

		Bitmap textBitmap = Bitmap.createBitmap(containerRect.width(),
				containerRect.height(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(textBitmap);

		drawableMask.setBounds(containerRect);
		drawableMask.draw(maskCanvas);

        int[] sourcePixels = new int[srcWholeBitmap.getWidth()
				* srcWholeBitmap.getHeight()];
		int[] targetPixels = new int[srcWholeBitmap.getWidth()
				* srcWholeBitmap.getHeight()];			
		
		// Both pixel arrays use the bitmap width as stride, so one index addresses the same pixel
		// in each.
		srcWholeBitmap.getPixels(sourcePixels, 0,containerRect.width(), 0, 0, containerRect.width(), containerRect.height());
		textBitmap.getPixels(targetPixels, 0,containerRect.width(), 0, 0, containerRect.width(), containerRect.height());
		
				// Clear the texture wherever the frame bitmap is transparent
				for (int index = 0; index < sourcePixels.length; index++) {
					if (sourcePixels[index] == 0) {
						targetPixels[index] = 0;
					}
				}
		
				textBitmap.setPixels(targetPixels, 0, containerRect.width(), 0, 0, containerRect.width(), containerRect.height());
		
				return textBitmap;
	}
	/**
	 * Same masking as maskWithDrawable but with a solid colour. roleId is drawn as an ARGB colour
	 * over the whole bitmap before pixels outside the frame content are zeroed.
	 */
	protected Bitmap maskWithColor(int roleId) {
		Bitmap composerView = stickerView.getBitmap();
		
		Rect bitmapBounds = new Rect(0, 0,
				composerView.getWidth(), composerView.getHeight());

		Bitmap colourBitmap = Bitmap.createBitmap(bitmapBounds.width(),
				bitmapBounds.height(), Bitmap.Config.ARGB_8888);

		Canvas canvasDrawColour = new Canvas(colourBitmap);
		canvasDrawColour.drawColor(roleId);

        int sepiaMixPixels[] = new int[composerView.getWidth() * composerView.getHeight()];
        int mixedBitmapPixels[] = new int[composerView.getWidth() * composerView.getHeight()];			
		
		composerView.getPixels(sepiaMixPixels, 0, bitmapBounds.width(), 0, 0, bitmapBounds.width(), bitmapBounds.height());
		colourBitmap.getPixels(mixedBitmapPixels, 0, bitmapBounds.width(), 0, 0, bitmapBounds.width(), bitmapBounds.height());
		

		for (int i = 0; i <sepiaMixPixels.length; i++) {
			if (sepiaMixPixels[i] == 0) {
				mixedBitmapPixels[i] = 0;
			}
		}

		colourBitmap.setPixels(mixedBitmapPixels, 0, bitmapBounds.width(), 0, 0, bitmapBounds.width(), bitmapBounds.height());

		return colourBitmap;
	}

	/**
	 * Tries Display.getSize and falls back to the older getWidth/getHeight when that method is
	 * missing at runtime.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError error) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}

		return size;
	}

	/**
	 * Decodes a drawable resource, whose id is passed as layoutId, as dithered RGB_565, a format
	 * with no alpha channel. isScaled decides whether the decoder applies density scaling.
	 */
	private Bitmap loadFrameBitmap(int layoutId,
			boolean isScaled) {
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inDither = true; 
		bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565; 
		if (isScaled) {
			bitmapOptions.inScaled = true; 
		} else {
			bitmapOptions.inScaled = false; 
		}
		return BitmapFactory.decodeResource(getResources(),
				layoutId, bitmapOptions);
	}

	/**
	 * isTextColorMode picks which stored colour is read: color_2 for text, color_1 for drawing.
	 * The picker listener receives the preferences so it can store the choice.
	 */
	public void openColorPicker() {
		
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (isTextColorMode) {
			color = pref.getInt("color_2", 0xFFF31919);
		} else {
			color = pref.getInt("color_1", 0xFFF31919);
		}
		final DrawColorPickerListener4 drawColorPickerListener = new DrawColorPickerListener4(this, pref);
		
		yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000,
				true, drawColorPickerListener);
		
		dialog.show();
	
	}
	
	private static final int PICK_IMAGE = 105;


	private float scaleX;
	private float scaleY;
	/**
	 * A null target is ignored. Stickers and non-ImageItem objects get a confirm dialog that
	 * receives the target. Photo items are remembered together with the tap point, then a
	 * non-cancelable options dialog opens with change, effects, new-collage and cancel actions.
	 */
	@Override
	public void onItemSelected(Object target, TouchPoint localPoint,
			int selectionType) {
		if (target != null) {
			if ((!(target instanceof ImageItem))
					|| ((ImageItem) target).isSticker()) {
				final Dialog shapeDialog = new Dialog(this
				);
				shapeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

	            shapeDialog.setContentView(R.layout.xmlabc10);
	            shapeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	            shapeDialog.setCanceledOnTouchOutside(false);
	            final Button okView = (Button) shapeDialog.findViewById(R.id.yes_for_yes);
	            final Button cancelView = (Button) shapeDialog.findViewById(R.id.no_for_no);
				okView.setOnClickListener(new ConfirmClickListener (this, target, shapeDialog));
				cancelView.setOnClickListener(new CloseDialogClickListener3(this, shapeDialog));
				shapeDialog.show();
			} else {
				
				selectedPhoto = (ImageItem) target;
				touchPoint = localPoint;
			    Dialog changeImgDialog = new Dialog(this);
				
			    changeImgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			    changeImgDialog.getWindow().setBackgroundDrawable( new ColorDrawable(android.graphics.Color.TRANSPARENT));

			    changeImgDialog.setContentView(R.layout.xmlabc20);
			    changeImgDialog.setCancelable(false);
			    changeImgDialog.show();
				final LinearLayout effectsButton = ( LinearLayout) changeImgDialog
						.findViewById(R.id.Effect_layouts);
			
				final LinearLayout changeImgButton = ( LinearLayout) changeImgDialog
						.findViewById(R.id.Choose_another_photo);
				((LinearLayout) changeImgDialog
						.findViewById(R.id.Cansel_cansles))
						.setOnClickListener(new CancelDialogClickListener (this, changeImgDialog));

				((LinearLayout) changeImgDialog
						.findViewById(R.id.Layout_for_change_pics))
						.setOnClickListener(new ProcessImageClickListener(this, changeImgDialog,target));
				effectsButton.setOnClickListener(new OpenImageClickListener(this, changeImgDialog,target));
				changeImgButton.setOnClickListener(new NewCollageClickListener(this, changeImgDialog));

			}
		}
	}

	/**
	 * FlipOption.Ubhais mirrors top to bottom (y scale -1), and Aaadis mirrors left to right (x
	 * scale -1). Any other value returns src itself. Flipped results are new filtered bitmaps of
	 * the same size.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipOption type) {
		Matrix matrix = new Matrix();

		if (type == FlipOption.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == FlipOption.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}

		return src = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
				src.getHeight(), matrix, true);
	}
	
	/**
	 * Screen size in pixels from the resources' display metrics.
	 */
	final Point getScreenSize()
	{
			DisplayMetrics dm = this.getResources().getDisplayMetrics();
			return new Point	(dm.widthPixels, dm.heightPixels);
		
	}




	 
    /**
     * Maps a rect from frame-bitmap space to view space. Each axis scale is the display size minus
     * twice the frame margin, divided by the bitmap size, and both factors are stored in scaleX
     * and scaleY for later path building. Example: display 1080x1920, frameRect left 40 and top
     * 200, bitmap 500x750 gives widths 1000/500 = 2.0 and heights 1520/750 ≈ 2.03. A bitmap with
     * zero size yields infinite factors.
     */
    public RectF mapRectToCanvas(Point srcSize, RectF dstRect) {
        RectF resultRect = new RectF();
        
        Bitmap bitmap = stickerView.getBitmap();
        float w1 = srcSize.x;
        float h1 = srcSize.y;
        int bitmapHeight = bitmap.getHeight() / 1;
        int bitmapWidth = bitmap.getWidth() / 1;
        int canvasHeight = (int) (h1 - (stickerView.frameRect.top * 2));
        int canvasWidth = (int) (w1 - (stickerView.frameRect.left * 2));
        
        float hf = canvasHeight * 1.0f / bitmapHeight * 1.0f;
        float wf = canvasWidth * 1.0f / bitmapWidth * 1.0f;

        scaleX = wf;
        scaleY = hf;

       
        float x1 = (float) dstRect.left;
        float x2 = (float) dstRect.right;
        float y1 = (float) dstRect.top;
        float y2 = (float) dstRect.bottom;
        // Left and top add frameRect.left and frameRect.top, while right and bottom add
        // frameRect.right and frameRect.bottom. With wf = 2 and left 40, a point rect at x = 50
        // gets left 140 and right 100 + frameRect.right.
        resultRect.set((x1*wf+stickerView.frameRect.left),(y1 * hf+stickerView.frameRect.top),(x2 * wf+stickerView.frameRect.right),(y2 * hf+stickerView.frameRect.bottom));

        
        return resultRect;
    }

	
	 private static final int PICK_IMAGEFROMALB = 100;
	 private Bitmap frameBitmap;
   
    // Activity request codes
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 200;
	/**
	 * 1-based region position set by onValuesChanged; every lookup subtracts 1.
	 */
	private int selectedFrameIndex;
	ArrayList<Object> pendingItems = new ArrayList<Object>();
    private AdView bannerAdTop;
	private AdView bannerAdDialog;
	private InterstitialAd interstitialAd;
	@Override
	public void onValuesChanged(int section, int position) {
		
		// Records which region is being filled, closes the text and photo-style panels, leaves
		// freehand mode and opens the picker.
		selectedFrameIndex = position;
		textDialogView.setVisibility(View.GONE);
		photoStyleOptionsView.setVisibility(View.GONE);
		stickerView.setFreHandDrawMode(false);
		openImageChooser();
	
	}
	
	
	
	private void openImageChooser() {
		Intent chooser = new Intent(this,
				Cadu1.class);
		
		// The result comes back to onActivityResult under PICK_IMAGEFROMALB.
		startActivityForResult(chooser, PICK_IMAGEFROMALB);
	}
	
	
	/**
	 * In replace mode the view swaps the selected sticker. Otherwise index is decoded as a
	 * drawable resource id and placed across the full size of the view's bitmap. This branch calls
	 * stickerDialog.isShowing(), so showStickerDialog must have run first.
	 */
	@Override
	public void onStickerSelected(int index) {
		
		if (replaceMode) {
			stickerView.replaceSticker(index);
		} else {
			
			Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), index);
			
			ImageItem resultSticker= new ImageItem(stickerBitmap,getResources());
			stickerView.addImage(resultSticker);
			resultSticker.setSelected(false);
			resultSticker.setSticker(true);
			
			int[] stickerSize = { stickerView.getBitmap().getWidth(), stickerView.getBitmap().getHeight() };

			stickerView.placeSticker(this, true , stickerSize);
		
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		stickerView.invalidate();
	}
	
	@Override
	public void onBackPressed() {
		handleBackNavigation();
	}
	
	/**
	 * Click handler for the back button in the layout; it acts like the system back key.
	 */
	public void onClickBack(View v) {
		handleBackNavigation();
	}
	boolean replaceMode=false;
	Cady1 previewTextView;
	Dialog fontDialog;
	GridView fontStylesGrid;
	
	ImageView boldButton;
	ImageView keyboardButton;
	ImageView fontStyleButton;
	ImageView backColorButton;
	ImageView fontColorButton;
	ImageView doneButton;
	/**
	 * Empty text only shows a toast. Otherwise a TextSticker is built with the colour stored under
	 * color_2 and a size of 35 dp in pixels. With a 1080x1920 display and density 2, textSize is
	 * 70 and the rect is (400, 910, 640, 960).
	 */
	public void addTextSticker() {

		stickerView.setFreHandDrawMode(false);
		String textValue = textEditor.getText().toString();
		

		if (TextUtils.isEmpty(textValue)) {
			Toast.makeText(this,
					"Please Add Text", Toast.LENGTH_SHORT)
					.show();
			return;
		} else {
			int centerX = displaySize.x / 2;
			int centerY = displaySize.y / 2;
		
			Resources appResources = getResources();
			SharedPreferences styledPreferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			int textColor =styledPreferences.getInt("color_2", 0xFFF31919);
			
			int textSize = (int) (35 * density);
			textSticker = new TextSticker(
					textValue,textFontPath,textSize, textColor,colorToHex(textColor),
					appResources,
					getBaseContext());
 		

			textSticker.setSelected(true);
			textSticker.setSticker(true);

			stickerView.addImage(textSticker);
			stickerView.placeImage(this, new RectF(centerX - textSize*2, centerY
					- 50, centerX + 100, centerY), null);
			stickerView.invalidate();
			
		}
	
		
	}
	/**
	 * Paths relative to the app's assets folder, in the form Typeface.createFromAsset expects.
	 */
	String[] fontAssetPaths = {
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

	 @Override
	    protected void onDestroy() {

		 // Deletes the temp folder under external DCIM; any failure is ignored so destruction
		 // continues.
		 try{
	            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName + "/temp");
	       
		 }catch(Exception e){
			 
		 }
		 // Both banners are destroyed before super.onDestroy.
		 if (bannerAdTop != null) {
				bannerAdTop.destroy();
			}
			if (bannerAdDialog != null) {
				bannerAdDialog.destroy();
			}
			
	        super.onDestroy();
	    }

	/**
	 * Reassigns non-sticker photos to the regions of the new frame in list order. The list is
	 * copied first because clearImages empties the view's own list. Photos beyond the new region
	 * count are not added back, and stickers or other objects are re-added unchanged without
	 * placement.
	 */
	private void rebuildStickerPaths(int frameIndex2) {
		float[][] allCoords = frameHelper.getShapeBounds(frameIndex2);
		float[][][] allPathCoords = ShapeCollageApp.getShapeOutlines(frameIndex2);
		ArrayList<Object> allItems=new ArrayList(stickerView.getImages());
		stickerView.clearImages();
		int mode=0;
		for (Object object : allItems) {
			if ((object instanceof ImageItem) && (!((ImageItem) object).isSticker())) {
				ImageItem	imgItem=((ImageItem)object);
				if(mode<allPathCoords.length){
					float x = allCoords[mode][0];
					float y = allCoords[mode][1];
					float halfW = 0.0f;
					float halfH = 0.0f;
					RectF bounds = new RectF(x - halfW,
							y - halfH, x + halfW, y+ halfH);
					// Called before the outline loop so scaleX and scaleY match the current frame.
					RectF displayRect = mapRectToCanvas(displaySize, bounds);
					Path localPath = new Path();

					float[][] pathCoords = allPathCoords[mode];
					boolean isFirstPoint = true;

					for (int i = 0; i < pathCoords.length; i++) {
						if (isFirstPoint) {
							isFirstPoint = !isFirstPoint;
							localPath
							.moveTo(pathCoords[i][0] * scaleX+ stickerView.frameRect.left,
									pathCoords[i][1]* scaleY+ stickerView.frameRect.top);
						} else {
							localPath
							.lineTo(pathCoords[i][0] * scaleX+ stickerView.frameRect.left,
									pathCoords[i][1]* scaleY+ stickerView.frameRect.top);

						}
					}
					
					

					imgItem.setRect(displayRect);

					imgItem.setSelected(false);

					stickerView.addImage(imgItem);

					stickerView.placeImage(getBaseContext(), displayRect,
							localPath);
					
					// mode is the zero-based region index, matching the rows of both shape tables.
					stickerView.setRectIndex(mode);
					stickerView.invalidate();
					mode++;
				}
			} else {
				stickerView.getImages().add(object);
			}
		}
		
	}
	
	/**
	 * Closes only the first visible panel in this fixed order and leaves the screen only when no
	 * panel is shown. With the text dialog and sticker panel both open, one back press closes just
	 * the text dialog.
	 */
	private void handleBackNavigation() {
		stickerView.setFreHandDrawMode(false);
		stickerView.setFreHandDrawMode(false);
		if (textDialogView.isShown()) {
			textDialogView.setVisibility(View.GONE);
		} else if (photoStyleOptionsView.isShown()) {
			photoStyleOptionsView.setVisibility(View.GONE);
		} else if (textureOptionsView.isShown()) {
			textureOptionsView.setVisibility(View.GONE);
		} else if(stickerOptionsView.isShown()){
			stickerOptionsView.setVisibility(View.GONE);
		}else if (textStyleOptionsView.isShown()) {
			textStyleOptionsView.setVisibility(View.GONE);
		} else if (templateOptionsView.isShown()) {
			templateOptionsView.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * %06X is a minimum width, so alpha stays in the string: 0xFFF31919 gives "#FFF31919", and
	 * 0x00123456 gives "#123456".
	 */
	private String colorToHex(int textColor) {
	
		 String hex = String.format("#%06X", (0xFFFFFFFF & textColor));
		    return hex;
	
	}

	/**
	 * Renders the view into a new ARGB bitmap of its current size. The view must be laid out,
	 * since a zero width or height makes createBitmap throw.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		stickerView.draw(canvas);
		return bitmap;
	}

	
	@Override
	public void onFrameSelected(int layoutIndex) {


		// Selecting the current frame again only hides the template panel. A new frame reloads the
		// frame bitmap, re-cuts the same texture to it and re-places the photos.
		if (this.frameIndex != layoutIndex) {
			this.frameIndex = layoutIndex;

			
			stickerView.changeFrame(loadFrameBitmap(
					this.frameIndex, true),frameIndex);
			
			stickerView.setTexture(createGlowBitmap(maskWithDrawable(textureResId)));
			rebuildStickerPaths(frameIndex);
			
			stickerView.invalidate();
		}
		
		
		templateOptionsView.setVisibility(View.GONE);
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		boolean isBackPressed = true;
		// Any result other than OK marks this activity's own result as cancelled and ignores the
		// data.
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
		} else
			switch (requestCode) {

			// A picked album path is loaded by LoadPictureTask9; results without a "path" extra
			// are dropped.
			case PICK_IMAGEFROMALB:
				if (resultCode == Activity.RESULT_OK
						&& null != data && data.getStringExtra("path")!=null) {
					new LoadPictureTask9(this)
							.execute(data.getStringExtra("path"));

				}
				break;
			case PICK_IMAGE:

				if ((resultCode == RESULT_OK) && (data != null)) {
					
					String path2 = data.getStringExtra("path");
					if (path2 != null) {

						new LoadFrameTask9(this,
								path2).execute(path2);
						
						
					}
				}
			

				break;

			// A missing data intent or extras throws here and is caught and printed, leaving the
			// collage unchanged.
			case GET_SAVE_PATH:
				try {
					

					Bundle extras = data.getExtras();
					String savePath = extras.getString("savepath");
					
					if (savePath!=null) {
						
						
						new ApplyFrameTask6(this, savePath).execute(savePath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			// Reads the "bitmapchanged" flag into a local value only.
			case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:

				if ((resultCode == RESULT_OK) && (data != null)) {
									
						if (data != null) {
							Bundle bundle = data.getExtras();
							if (bundle != null) {
								isBackPressed = bundle.getBoolean("bitmapchanged");
							}
						}
						
					}

			}
	}

	/**
	 * Request code for the save-path result handled in onActivityResult.
	 */
	private static final int GET_SAVE_PATH = 101;





	/**
	 * Dispatches every toolbar click by view id. Opening a panel first hides the other panels, and
	 * a second click on the same tool closes its panel. Undo, redo, brush size and draw colour
	 * switch freehand mode on; the other tools switch it off.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.Back_changer_layout_view) {
			if (photoStyleOptionsView.isShown()) {
				stickerView.setFreHandDrawMode(false);
				photoStyleOptionsView.setVisibility(View.GONE);
			} else {
				stickerView.setFreHandDrawMode(true);

				textDialogView.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				textStyleOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				photoStyleOptionsView.setVisibility(View.VISIBLE);
				photoStyleOptionsView.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.anim_bt_to_up));
			}
		} else if (v.getId() == R.id.Sticker_layout_views) {
			stickerView.setFreHandDrawMode(false);
			if (stickerOptionsView.getVisibility() == View.VISIBLE) {
			
				stickerOptionsView.setVisibility(View.GONE);
			} else {
				textDialogView.setVisibility(View.GONE);
				textStyleOptionsView.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				photoStyleOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				showStickerDialog();

			}
			
		}else if (v.getId() == R.id.Seond_windows_Sticker_dones) {
			stickerOptionsView.setVisibility(View.GONE);
			
		} else if (v.getId() == R.id.Adding_template_Layout_view) {
			stickerView.setFreHandDrawMode(false);
			if (templateOptionsView.getVisibility() == View.VISIBLE) {
				
				templateOptionsView.setVisibility(View.GONE);
			} else {
				textDialogView.setVisibility(View.GONE);
				textStyleOptionsView.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				photoStyleOptionsView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.VISIBLE);
				templateOptionsView.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.anim_bt_to_up));
			}
		} else if (v.getId() == R.id.Adding_text_back_textures) {
			stickerView.setFreHandDrawMode(false);
			if (textureOptionsView.getVisibility() == View.VISIBLE) {
				textureOptionsView.setVisibility(View.GONE);
			} else {
				textureOptionsView.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.anim_bt_to_up));

				textDialogView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				textStyleOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.VISIBLE);
				photoStyleOptionsView.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.Textuer_for_text_Donetest) {
			textureOptionsView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Adding_text_layout_view) {
			stickerView.setFreHandDrawMode(false);
			if (textDialogView.getVisibility() == View.VISIBLE) {
				textDialogView.setVisibility(View.GONE);
			} else {
				
				textStyleOptionsView.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				photoStyleOptionsView.setVisibility(View.GONE);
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
			if (photoStyleOptionsView.isShown()) {
				photoStyleOptionsView.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.Size_for_imagesview_bruses) {
			stickerView.setFreHandDrawMode(true);
			if (sizeSeekBar.isShown()) {
				sizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				sizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id.Color_Btn_fot_imges) {
			stickerView.setFreHandDrawMode(true);
			isTextColorMode = false;
			openColorPicker();
		} else if (v.getId() == R.id.Done_Texts) {

			
			addTextSticker();
			// After adding the text, the input panel is hidden and the text style panel is shown.
			textDialogView.setVisibility(View.INVISIBLE);
			textDialogView.startAnimation(AnimationUtils
					.loadAnimation(getApplicationContext(),
							R.anim.anim_tp_to_bt));

			textStyleOptionsView.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.Color_for_Textviews) {
			stickerView.setFreHandDrawMode(false);
			isTextColorMode = true;
			openColorPicker();
		} else if (v.getId() == R.id.Text_Font_Save) {
			textStyleOptionsView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Save_img_creations) {
			
			try {
				// Saving is allowed only after every region of the frame has a photo
				if((shapeCounter) > stickerView
						.getNumberOfRectInFrame()){
								// The canvas is captured again for the save, and the PNG is
								// written in the background by SaveBitmapTask3.
								if(captureCanvas()!=null){
									try {
										saveBitmapAsync(captureCanvas());
									} catch (FileNotFoundException e) {
										e.printStackTrace();
									}
								}else{
								Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();}
				}else{

					Toast.makeText(this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			
			} catch (Exception e) {
			}
		}

	}


	/**
	 * Each call builds a new full-screen dialog and assigns previewTextView, which the text
	 * watcher reads. The bottom panel is set to screenHeight / 2.2, so 1920 gives 872 pixels. The
	 * dialog's tab buttons are wired, and the soft keyboard is forced open.
	 */
	private void showFontDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		final RelativeLayout rel = (RelativeLayout) fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
		final ViewGroup.LayoutParams params=rel.getLayoutParams();
		double paramsheight=screenHeight/2.2;
		params.height=(int)paramsheight;
		keyboardButton = (ImageView) fontDialog.findViewById(R.id.Font_keyboard);
		fontStyleButton = (ImageView) fontDialog.findViewById(R.id.Font_style);
		fontColorButton = (ImageView) fontDialog.findViewById(R.id.Font_color);
		backColorButton = (ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
		boldButton = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
		doneButton = (ImageView) fontDialog.findViewById(R.id.Font_dones);
		
		previewTextView = (Cady1) fontDialog.findViewById(R.id.Text_show_in_editions);
		fontStylesGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
		fontColorGrid = (GridView) fontDialog.findViewById(R.id.Font_color_grids);
		backgroundGrid=(GridView) fontDialog.findViewById(R.id.Font_color_backgrounds);
		fontBackColorsLayout = (LinearLayout)fontDialog.findViewById(R.id.Font_Back_colors);
		fontBackOpacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.Font_Back_opocitys);

		
		previewTextView.setGravity(Gravity.CENTER);
		fontBackOpacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
		
		doneButton.setOnClickListener(new TextConfirmListener2(this));
		backColorButton.setOnClickListener(new TextTabClickListener(this));
		boldButton.setOnClickListener(new AlignToggleClickListener2(this));
		fontColorButton.setOnClickListener(new ShapeTabClickListener (this));
		fontStyleButton.setOnClickListener(new ColorTabClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
		
		
		InputMethodManager inputMgr = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE);
		   
		   inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
		
	}
	/**
	 * Hides the soft keyboard using the window token of the given view.
	 */
	public static void hideKeyboardFor(Context context, View view){

		InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	
	

	/**
	 * Each call builds a new sticker dialog and replaces bannerAdDialog, so the pause, resume and
	 * destroy calls reach only the latest dialog banner. The grid lists StickerCatalog.stickers
	 * with this activity as the selection listener, and each category button gets its own
	 * listener.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.xmlabc23);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
	

		// When offline, the dialog banner is collapsed to zero height instead of being loaded.
		if (AppState.isOnline(getApplicationContext())) {
			bannerAdDialog = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest;
				adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();

			bannerAdDialog.loadAd(adRequest);
		}else{
		
			bannerAdDialog = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			bannerAdDialog.getLayoutParams().height = 0;
			
		}
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.Strc_Grid_views);
		stickerAdapter=new StickerAdapter(this,R.layout.xmlabc31,StickerCatalog.stickers,this);
		stickerGrid.setAdapter(stickerAdapter);
		
		emojisButton = (ImageView) stickerDialog.findViewById(R.id.Str_emojis);
		swapsButton = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
		lovelyButton = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);
		emotionsButton = (ImageView) stickerDialog.findViewById(R.id.Str_emotions);
		hungryButton = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
		flowersButton = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
		humanBodyPartsButton = (ImageView) stickerDialog.findViewById(R.id.Str_humanbody_parts);
		textImagesButton = (ImageView) stickerDialog.findViewById(R.id.Str_text_imgs);
		vectorsButton = (ImageView) stickerDialog.findViewById(R.id.Str_vectores);
		flagsButton = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
		moreButton = (ImageView) stickerDialog.findViewById(R.id.Str_mores);
		
		
		emojisButton.setOnClickListener(new ToolAClickListener(this));
		swapsButton.setOnClickListener(new ToolBClickListener(this) );
		lovelyButton.setOnClickListener(new ToolCClickListener(this));
		emotionsButton.setOnClickListener(new ToolDClickListener(this));
		hungryButton.setOnClickListener(new ToolEClickListener(this));
		flowersButton.setOnClickListener(new ToolFClickListener2(this));
		humanBodyPartsButton.setOnClickListener(new ToolGClickListener2(this));
		textImagesButton.setOnClickListener(new ToolHClickListener2(this));
		vectorsButton.setOnClickListener(new ToolJClickListener2(this));
		flagsButton.setOnClickListener(new ToolKClickListener2(this));
		moreButton.setOnClickListener(new ToolLClickListener2(this));
		stickerDialog.show();
		
	}
	
	/**
	 * Writes the cropped collage as PNG under external storage, named with the current time in
	 * milliseconds; null if writing failed. PNG is lossless, so the quality
	 * value of 90 has no effect.
	 */
	final String saveCollageToFile() {
		// The name is external storage root + save_name string + current millis + ".png". Missing
		// parent folders are created first.
		String ab = Environment.getExternalStorageDirectory().toString()
				+ getString(R.string.save_name)
				+ System.currentTimeMillis() + ".png";

		File test = new File(ab);
		test.getParentFile().mkdirs();
		OutputStream fOutputStream = null;
		try {

			fOutputStream = new FileOutputStream(ab);

			// Reads collageBitmap, which must be set before this method is called.
			Bitmap objbmp = cropToContent(collageBitmap);
			objbmp.compress(Bitmap.CompressFormat.PNG, 90, fOutputStream);

			fOutputStream.flush();
			fOutputStream.close();

		} catch (FileNotFoundException e) {

			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return ab;
	}

	// Crops the bitmap to the bounding box of its non-transparent pixels
	private Bitmap cropToContent(Bitmap srcBitmap) {
		// Scans every pixel column by column with getPixel, so the cost grows with width times
		// height. Bounds start inverted (first at full size, last at 0), so a bitmap with no
		// non-zero pixel gives a negative size and is returned unchanged.
		int firstX = srcBitmap.getWidth();
		int lastX = 0;
		int firstY = srcBitmap.getHeight();
		int lastY = 0;
		for (int x = 0; x < srcBitmap.getWidth(); x++) {
			for (int y = 0; y < srcBitmap.getHeight(); y++) {
				if (srcBitmap.getPixel(x, y) != 0) {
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

		// The size is last minus first: content from column 10 to column 20 gives a width of 10.
		int newWidth = lastX - firstX;
		int newHeight = lastY - firstY;

		if (newWidth > 0 && newHeight > 0) {
			srcBitmap = Bitmap.createBitmap(srcBitmap, firstX, firstY,
					newWidth, newHeight);
		}
		return srcBitmap;
	}

	/**
	 * Hands the bitmap to SaveBitmapTask3, passing this activity in both its first and second
	 * arguments.
	 */
	private void saveBitmapAsync(Bitmap bitmap) throws FileNotFoundException {
		new SaveBitmapTask3(this, this, bitmap)
				.execute();
	}

	
	final void showInterstitialAd()
	{
		// Show the ad if it's ready, otherwise reload it.
		if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	/**
	 * Requests a new interstitial only when none is loaded, so repeated calls do not stack
	 * requests. The ad unit id must already be set, as onCreate does.
	 */
	final void loadInterstitialAd()
	{
		if (!this.interstitialAd.isLoaded()) {
			

			AdRequest adRequest;
				adRequest = new AdRequest.Builder()
			
				.tagForChildDirectedTreatment(true).build();
			this.interstitialAd.loadAd(adRequest);
		}
	}

	
	@Override
	public void onFontSelected(Object path) {
		
		// The selected object's string form is used as an asset path and applied only to the
		// preview text.
		Typeface myTypeFace = Typeface.createFromAsset(getAssets(), path.toString());
		previewTextView.setTypeface(myTypeFace);
		
	}

	
	
	@Override
	public void onTextColorPicked(int viewId) {
		 // One fixed colour value works as a marker that opens the custom colour picker; any other
		 // value is applied directly to the preview text.
		 if(Color.parseColor("#123123") == viewId){
			 
			 
			 yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this,
						0xFFFF0000, true,
						new TextColorPickerListener5(this));
				colorPicker.show();
			}else{
				previewTextView.setTextColor(viewId);
			}
	}

	

	

	@Override
	public void onBackgroundPicked(int viewId) {
		// Opacity is reset to full before any choice, so a new background starts opaque.
		fontBackOpacitySeekBar.setProgress(255);
		// One marker value opens the custom picker, another clears the background to transparent,
		// and any other value becomes both backgroundColor and the preview background.
		if (Color.parseColor("#f2f1f0") == viewId) {
			yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000,
					true, new BackgroundColorPickerListener6(this));
			colorPicker.show();
		} else if (Color.parseColor("#123123") == viewId) {
		 backgroundColor = Color.TRANSPARENT;
			previewTextView.setBackgroundColor(Color.TRANSPARENT);

		} else {
			 backgroundColor = viewId;
			previewTextView.setBackgroundColor(viewId);
			
		}
		
		

	}
	/**
	 * An unmeasured view is measured, laid out at the origin at its measured size and drawn. A
	 * measured view is drawn at its current width and height.
	 */
	public static Bitmap captureView(View view) {

		Bitmap b;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);

			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			return b;
		}

		b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		view.layout(view.getLeft(), view.getTop(), view.getRight(),
				view.getBottom());
		view.draw(c);
		return b;

	}
	/**
	 * Produces a dark halo around opaque areas. The alpha channel is extracted with a solid blur
	 * of radius 15 and drawn in opaque black at the offsets that extractAlpha returns, then the
	 * source is drawn on top at (0, 0).
	 */
	public Bitmap createGlowBitmap(Bitmap src)
	{
	    int width = src.getWidth();
	    int height = src.getHeight();

	    Bitmap dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(dest);

	    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

	    Paint ptBlur = new Paint();
	    ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
	        int[] offsetXY = new int[2];
	        Bitmap bmAlpha = src.extractAlpha(ptBlur, offsetXY);

	        Paint ptAlphaColor = new Paint();
	        ptAlphaColor.setColor(0xFF000000);

	    canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);

	    // The temporary alpha bitmap is freed once it is drawn.
	    bmAlpha.recycle();
	    canvas.drawBitmap(src, 0, 0, null);

	    return dest;
	}

	@Override
	public void onPause() {
		// Ads are paused before super.onPause and resumed after super.onResume.
		if (bannerAdTop != null) {
			bannerAdTop.pause();
		}
		if (bannerAdDialog != null) {
			bannerAdDialog.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAdTop != null) {
			bannerAdTop.resume();
		}
		if (bannerAdDialog != null) {
			bannerAdDialog.resume();
		}
	}
}
