/*
 * Runs the shape-collage editor screen: it reads a frame index from the launching intent, sets up
 * a CollageView with that frame's slots, and fills the frame with a texture masked to the view's
 * bitmap and given a blurred shadow. Tapping a slot stores its 1-based number in selectedRect and
 * starts Cadu1 for result 100, and the returned path goes to LoadPictureTask. Photos are fitted
 * into slot outlines that are scaled by scaleX and scaleY, which mapRectToCanvas refreshes, so
 * path building must follow a mapRectToCanvas call. Stickers, text, textures, templates and
 * freehand drawing each have a bottom panel or dialog toggled from onClick. Saving draws the view
 * into a bitmap and hands it to SavePhotoTask.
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

/**
 * The activity implements the view, slot, frame, sticker, font and colour callbacks itself, so the
 * CollageView, the adapters and the small listener classes all report back into this one instance
 * and share its fields.
 */
public class Xartuedeth1 extends Activity implements View.OnClickListener, ValuesChangeListener, ItemSelectListener,FrameSelectListener2, OnStickerSelectedListener, OnFontSelectedListener, OnTextColorPickedListener, OnBackgroundPickedListener
{

	/**
	 * Display size from getScreenSize, set in onCreate before stickerView.init. It is the load
	 * bound for picked photos and the base of mapRectToCanvas.
	 */
	private Point screenSize;

	int lastIndex;

	/**
	 * Written only by mapRectToCanvas as the ratio of usable canvas pixels to stickerView bitmap
	 * pixels. The outline-to-path loops multiply by them, so they are only current after a
	 * mapRectToCanvas call.
	 */
	private float scaleX, scaleY;
	/**
	 * Created on demand in onCreate from AppState.photoDir.
	 */
	private static File saveDir;
	/**
	 * Static and read from the "type" intent extra, then passed to
	 * FrameThumbnailLoader.populateLayout.
	 */
	public static int photoType;
	private GridView stickerGrid;
	private Dialog stickerDialog;
	private ImageView emojiTab;
	private ImageView swapsTab;
	private ImageView lovelyTab;
	private ImageView emotionsTab;
	private ImageView hungryTab;
	private ImageView flowersTab;
	private ImageView humanBodyTab;
	private ImageView textImagesTab;
	private ImageView vectorsTab;
	private ImageView flagsTab;
	private ImageView moreTab;
	Bitmap sourceBitmap;
	/**
	 * Last photo item tapped, as recorded by onItemSelected.
	 */
	ImageItem selectedSticker;
	/**
	 * Touch point from the same onItemSelected call. addPhotoInPath tests it against the target
	 * slot's region.
	 */
	private TouchPoint touchedSticker;
	private float density;

	private EditText textInput;

	CollageView stickerView;

	Bitmap frameBitmap;

	private LinearLayout textureLayout;
	private View styleOptionsView;
	private View stickerOptionsView;
	private View textureOptionsView;
	private View templateOptionsView;
	/**
	 * Selected frame. onCreate keeps 0 when no "frame" extra is present and loads no frame bitmap
	 * in that case.
	 */
	int frameIndex_;
	/**
	 * Starts at 1 and rises by one per addPhotoInShape call. The save branch of onClick needs it
	 * to exceed the frame's slot count, so a 3-slot frame needs 3 placed photos (count 4) before
	 * saving.
	 */
	private int stickerCount = 1;
	private TextSticker textSticker;
	private LinearLayout textDialogLayout;
	private LinearLayout textStyleLayout;
	int textureRes;
	String lastPath;
	boolean bitmapChanged;
	private SeekBar brushSizeBar;
	int pageIndex = 1;
	boolean flagOn = true;
	private String[] tagNames = {
		      "Hot", "Hot", "Hot", "Hot", "Hot",       "Hot", "Hot", "Hot", "Hot", "Hot", 
		      "Hot", "Hot", "Hot", "Hot", "Hot",       "Hot", "Hot", "Hot", "Hot", "Hot",
		      "Hot", "Hot", "Hot", "Hot", "Hot",       "Hot", "Hot", "Hot", "Hot", "Hot",
		      "Hot", "Hot", "Hot", "Hot", "Hot",       "Hot", "Hot", "Hot", "Hot"
		  };
	/**
	 * When true, onStickerSelected swaps the picked resource into the current sticker instead of
	 * adding a new one.
	 */
	boolean editingMode = false;
	StickerAdapter stickerAdapter;
	private InterstitialAd interstitialAd;
	private int screenHeight;
	private AdView bannerAd;
	private AdView dialogBannerAd;
	LoadingDialog stickerListener;
	ProgressDialog loadingDialog;
	private ArrayList imageList = new ArrayList();
	/**
	 * Background colour chosen for the text preview. It is Color.TRANSPARENT when no background is
	 * chosen.
	 */
	int textBackColor = 0;
	/**
	 * Selects which preference key showColorPicker reads: "color_2" for text colour, "color_1" for
	 * the drawing colour.
	 */
	boolean editingTextColor;
	String fontPaths[] = { "fonts/fontstyle01.ttf",
			"fonts/fontstyle02.otf", "fonts/fontstyle03.TTF","fonts/fontstyle04.otf","fonts/fontstyle05.ttf",
			"fonts/fontstyle06.otf","fonts/fontstyle07.TTF","fonts/fontstyle08.ttf","fonts/fontstyle11.otf",
			"fonts/fontstyle12.ttf","fonts/fontstyle13.ttf","fonts/fontstyle14.otf",
			"fonts/fontstyle15.ttf","fonts/fontstyle16.ttf","fonts/fontstyle17.ttf",
			"fonts/fontstyle18.otf","fonts/fontstyle19.ttf","fonts/fontstyle20.ttf",
			"fonts/fontstyle21.ttf","fonts/fontstyle22.ttf","fonts/fontstyle24.ttf",
			"fonts/fontstyle25.otf","fonts/fontstyle26.ttf","fonts/fontstyle27.ttf",
			"fonts/fontstyle28.ttf","fonts/fontstyle29.otf","fonts/fontstyle30.otf",
			"fonts/fontstyle31.ttf","fonts/fontstyle32.ttf","fonts/fontstyle33.otf",
			"fonts/fontstyle34.otf","fonts/fontstyle35.ttf","fonts/fontstyle36.ttf",
			"fonts/fontstyle37.ttf","fonts/fontstyle38.ttf","fonts/fontstyle39.ttf",
			"fonts/fontstyle33.otf","fonts/fontstyle31.ttf"
		};
	/**
	 * The application object, cast in onCreate. It supplies per-frame slot anchor points through
	 * getShapeBounds.
	 */
	private ShapeCollageApp frameData;
	/**
	 * Passed as the typeface path to each TextSticker built in addTextSticker.
	 */
	private String fontPath;
	static public String tag = "t";
	ImageView fontKeyboardBtn, fontStyleBtn, fontColorBtn, fontBackColorBtn,
	boldBtn, fontDoneBtn;
	Cady1 textPreview;
	Dialog fontDialog;
	/**
	 * 1-based slot number from onValuesChanged. The addPhoto methods subtract 1 to index the
	 * bounds and outline arrays, so 0 would index -1 and throw.
	 */
	private int selectedRect;

	GridView fontStyleGrid;
	FontStyleAdapter fontStyleAdapter;
	BackgroundColorAdapter fontColorAdapter;
	FontColorAdapter backColorAdapter;
	GridView fontColorGrid, backColorGrid;
	LinearLayout backColorLayout;
	private SeekBar backOpacityBar;

	/**
	 * Replaces item with a photo loaded from path and clipped to myPath, but only if the last
	 * touch point lies inside myPath's filled region. The old item's StickerSource moves to the
	 * new photo, with stickerView.getSource(item) as the fallback when the item has none. If the
	 * point falls outside the region, the view is left unchanged.
	 */
	void addPhotoInPath(String path, Path myPath,Object item) {

		// Each row holds a slot's x and y anchor in frame-bitmap coordinates.
		float[][] rectPoints = frameData.getShapeBounds(frameIndex_);

		float x = rectPoints[selectedRect - 1][0];
		float y = rectPoints[selectedRect - 1][1];

		// A zero-size rectangle at the slot anchor. mapRectToCanvas turns it into canvas space.
		RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
		// The screen size bounds the decoded photo's dimensions.
		Bitmap added = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);

		RectF r=mapRectToCanvas(screenSize,rect);
		
		Region region = new Region();
		RectF rectF = new RectF();
		myPath.computeBounds(rectF, true);
		// Region.setPath needs a clip region, and the path's own bounds (truncated to int) are
		// used, so the region is exactly the path's filled area.
		region.setPath(myPath, new Region((int) rectF.left,(int) rectF.top,(int) rectF.right,
		 (int) rectF.bottom));
		for (int i = 0; i < rectPoints.length; i++) {
 
			// The touch point is truncated to int because Region.contains takes integer
			// coordinates.
			if(region.contains((int)touchedSticker.getX(), (int)touchedSticker.getY()))
			{
				ImageItem image = new ImageItem(added, getResources());
			image.setRect(rect);
				// The source is read before the old item leaves the list so it can be carried
				// over. The cast requires item to be an ImageItem.
				StickerSource src=((ImageItem)item).getSource();
			if(src==null)
				src=stickerView.getSource(item);
			// The old photo is removed before the new one is added, so the slot ends up holding
			// one photo, not two.
			stickerView.getImages().remove(item);
			image.setImagePath(path);
			image.setSticker(false);
			        image.setSelected(false);
				stickerView.addImage(image);
				stickerView.placeImage(getBaseContext(),r, myPath);
				// The source is copied only when one was found on the item or through the view.
				if(src!=null)
				image.setSource(src);
				break;
			}

		}
	}

	/**
	 * Builds the outline path of slot selectedRect from getShapeOutlines, mapped into canvas
	 * space, and adds a new non-sticker photo clipped to that path. The new photo is also recorded
	 * as the current slot and the running photo count.
	 */
	void addPhotoInShape(String path) {

		float[][] rectPoints = frameData.getShapeBounds(frameIndex_);
		float[][][] polyPoints = ShapeCollageApp.getShapeOutlines(frameIndex_);
		Path myPath = new Path();
		
		
		float x = rectPoints[selectedRect - 1][0];
		float y = rectPoints[selectedRect - 1][1];
		

		RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap added = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);

		// This call must come before the path loop because it refreshes scaleX and scaleY. For
		// example, with a 1080 px wide display, frameRect.left 20 and a 520 px wide bitmap, scaleX
		// is (1080 - 40) / 520 = 2.0, so an outline x of 100 maps to 100 * 2 + 20 = 220.
		RectF r=mapRectToCanvas(screenSize,rect);
		
		
		float[][] path1 = polyPoints[selectedRect - 1];
		boolean moveNext = true;
		// The first outline point starts the subpath with moveTo, and every later point is joined
		// with lineTo. Each point is scaled and then offset by frameRect's top-left corner.
		for (int i = 0; i < path1.length; i++) {
			if (moveNext) {

				if (moveNext)
					moveNext = false;
				else
					moveNext = true;

				myPath.moveTo(path1[i][0] * scaleX + stickerView.frameRect.left, path1[i][1] * scaleY
						+ stickerView.frameRect.top);
			} else {
				myPath.lineTo(path1[i][0] * scaleX + stickerView.frameRect.left, path1[i][1] * scaleY
						+ stickerView.frameRect.top);
			}

		}

		ImageItem image = new ImageItem(added, getResources());
		image.setRect(rect);
		
		image.setSticker(false);
		image.setImagePath(path);
		image.setSelected(false);
		
		stickerView.addImage(image);
		stickerView.placeImage(getBaseContext(),r, myPath);

		// The view takes the 0-based slot index.
		stickerView.setRectIndex(selectedRect - 1);
		// The view receives the count before this photo's increment. The first photo passes 1 and
		// leaves stickerCount at 2.
		stickerView.setPhotoCount(stickerCount++);
		stickerCount = stickerCount++;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.sixcopyofxmlabc5);

		// AppState is initialised first because later steps in this method read from it
		// (isOnline, folderName).
		AppState.init();

		// Text background starts with no colour.
		textBackColor = Color.TRANSPARENT;

		AppState.active = true;
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Stored for showFontDialog, which sizes its bottom panel from it.
		screenHeight = displaymetrics.heightPixels;
		// The interstitial is created and preloaded here so that a later showAd can display it at
		// once.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener6(this));
		loadAd();

	
			// When online, the banner loads a child-directed request. When offline, its height is
			// set to 0 so it takes no space. Any exception here is ignored and onCreate continues.
			try{
		if(AppState.isOnline(getApplicationContext())){
			 bannerAd = (AdView) this
						.findViewById(R.id.mainLayout1);
		

			
					// Request for Ads
					AdRequest adRequest = new AdRequest.Builder()
										.addTestDevice("YOUR_TEST_DEVICE_ID")
										.tagForChildDirectedTreatment(true).build();

					// Load ads into Banner Ads
					bannerAd.loadAd(adRequest);
				}else
				{
					bannerAd = (AdView) this
							.findViewById(R.id.mainLayout1);
		

					bannerAd.getLayoutParams().height=0;			
					
				}}catch(Exception e){}
		// This cast requires the application class to be ShapeCollageApp.
		frameData = (ShapeCollageApp) getApplication();

		// The photo and temp directories are created if absent.
		saveDir = new File(AppState.photoDir);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File dir = new File(AppState.tempDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		templateOptionsView = findViewById(R.id.Image_style_options);
		{
			// Bundle.getInt returns 0 for a missing key, so "type" becomes 0 when only "frame" is
			// supplied.
			frameIndex_ = 0;
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				if (extras.containsKey("frame")) {
					photoType=extras.getInt("type");
					frameIndex_ = extras.getInt("frame");
				}

			}
		}
		stickerView = (CollageView) findViewById(R.id.Sticker_view_paths);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		// The drawing colour comes from the same "color_1" key that showColorPicker reads, with
		// 0xfff31919 as the default.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt(
				"color_1", 0xfff31919);
		stickerView.setDrawColor(color);
		brushSizeBar = (SeekBar) findViewById(R.id.Seekbar_size_for_breuses);
		// The brush size ranges from 0 to 50 and starts at 10.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
		textureOptionsView = findViewById(R.id.Text_texture_options);
		stickerOptionsView = findViewById(R.id.Sticker_on_set_photo);
		textStyleLayout = (LinearLayout) findViewById(R.id.Text_style_optins);

		textureLayout = (LinearLayout) findViewById(R.id.Textuer_for_text_Linyerlayouts);
		// populateCategories must follow the textureLayout assignment above.
		populateCategories();
		textureOptionsView.setVisibility(View.GONE);
		styleOptionsView = findViewById(R.id.Linyerstyle_foR_photo_settingd);
		

		// The screen size must be known before stickerView.init and before any mapRectToCanvas
		// call.
		screenSize = getScreenSize((((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()));
		// The slot placeholder image is decoded without density scaling.
		Bitmap sBmp = (Bitmap) loadBitmap(R.drawable.add_pics, false);
		// frameIndex_ is passed to loadBitmap as a drawable resource id, with scaling on.
		if (frameIndex_ != 0) {
			frameBitmap = loadBitmap(frameIndex_, true);
			stickerView.setFrameBitmap(frameBitmap);
			stickerView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.Edit_text_Dialogs);
		bindTextListeners();
		imageList.clear();

		textDialogLayout = (LinearLayout) findViewById(R.id.Text_dialog_on_set_photo);
		
		textDialogLayout.setVisibility(View.INVISIBLE);

		// buildTextureBitmap below sizes itself from stickerView.getBitmap(), so it runs after
		// init.
		stickerView.init(frameIndex_, sBmp, screenSize);
		density = getResources().getDisplayMetrics().density;
		// If the random pick is R.drawable.color, border_textures02 is used instead. Otherwise a
		// second random pick supplies the texture.
		if(pickRandom(ShapeCollageApp.backgroundIds)==R.drawable.color )
			textureRes= R.drawable.border_textures02;
		else
		textureRes = pickRandom(ShapeCollageApp.backgroundIds);
		// The texture is first masked to the view bitmap's transparency and then given a black
		// blurred halo.
		stickerView.setTexture(makeShadow(buildTextureBitmap(textureRes)));
		stickerView.invalidate();
		LinearLayout ll=(LinearLayout)findViewById(R.id.Framestyle_linyerlayouts);
		
		// When online, the frame image at FrameData2.selectedImage is fetched. Either way the
		// thumbnail strip is filled, and any exception is ignored.
		try{
		if (AppState.isOnline(getApplicationContext())) {
			new LoadUrlFrameTask(this).execute(new String[]{FrameData2.selectedImage});
		}else {
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();
		}
		FrameThumbnailLoader.populateLayout(this, ll,this,photoType);
		}catch(Exception r)
		{
			
		}
	}

	/**
	 * Works only when online. A new index is stored and LoadUrlPhotoTask fetches the URL at
	 * FrameData2.selectedIndex, which is not index. The template panel closes even when the same
	 * frame is picked again.
	 */
	@Override
	public void onFrameSelected(int index) {
		if (AppState.isOnline(getApplicationContext())) {
			if (this.frameIndex_ != index) {
				frameIndex_ = index;
				new LoadUrlPhotoTask(this).execute(new String[]{FrameData2.imageUrls.get(FrameData2.selectedIndex)});
				}
				templateOptionsView.setVisibility(View.GONE);
				
			
		} else
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();

	}
	
	
	/**
	 * Picks uniformly from values. An empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	public static int pickRandom(int[] values)
	{
		return values[new Random().nextInt(values.length)];
	}
	/**
	 * Listen change of text inside text input.
	 */
	private void bindTextListeners() {
		// A supplier is passed instead of the field because textPreview is still null when
		// onCreate runs this. It is assigned later by showFontDialog.
		textInput.addTextChangedListener(new TextInputWatcher(() -> textPreview));
		textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	/**
	 * Category selector.
	 */

	@SuppressLint("InflateParams")
	private void populateCategories() {

		// Old views are removed so that calling this again does not duplicate the thumbnails.
		if (textureLayout != null)
			textureLayout.removeAllViews();

		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < ShapeCollageApp.backgroundIds.length; i++) {
			RelativeLayout categoryView = (RelativeLayout) inflater.inflate(
					R.layout.xmlabc16, null);
			// The view id is set to the category's position in ShapeCollageApp.backgroundIds, so the click
			// listener can tell which texture was tapped.
			categoryView.setId(i);
			categoryView.setOnClickListener(new TextureClickListener(this));

			final ImageView img = (ImageView) categoryView
					.findViewById(R.id.Categroy_imgviews);
			// Each thumbnail shows the texture resource itself.
			img.setImageResource(ShapeCollageApp.backgroundIds[i]);
			textureLayout.addView(categoryView);
		}
	}

	/**
	 * Stretches the texture drawable over a bitmap the size of the view's bitmap, then clears
	 * every pixel whose stencil pixel is exactly 0. For a 500x400 stencil, each of the two int
	 * arrays holds 200,000 pixels. The resource must be a BitmapDrawable, or the cast throws.
	 */
	protected Bitmap buildTextureBitmap(int textureResId) {
		Bitmap stencilSource =stickerView.getBitmap();
		int width = stencilSource.getWidth();
		Rect r2 = new Rect(0, 0,width, stencilSource.getHeight());
		BitmapDrawable patternBitmapDrawable = (BitmapDrawable) getResources()
				.getDrawable(textureResId);
		Bitmap texture = Bitmap.createBitmap(r2.width(), r2.height(),
				Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(texture);
		patternBitmapDrawable.setBounds(new Rect(0, 0,
				r2.width(), r2.height()));
		patternBitmapDrawable.draw(cv);
		int size = r2.width()
				* r2.height();
		int[] pixels1 = new int[size];
		int[] pixels2 = new int[size];
		stencilSource.getPixels(pixels1, 0, r2.width(),
				0, 0,r2.width(), r2.height());
		texture.getPixels(pixels2, 0, r2.width(),
				0, 0,r2.width(), r2.height());
		for (int i = 0; i < size; i++) {
			// Only a stencil value of exactly 0 clears a pixel. A transparent pixel that carries
			// colour bits keeps the texture.
			if (pixels1[i] == 0) {
				pixels2[i] = 0;
			}

		}
		texture.setPixels(pixels2, 0, r2.width(), 0, 0,r2.width(),
				r2.height());
		return texture;

	}

	/**
	 * Does the same masking as buildTextureBitmap, but with a solid colour fill in place of a
	 * texture.
	 */
	protected Bitmap buildColorBitmap(int color) {
		Bitmap stencilSource = stickerView.getBitmap();
		int width = stencilSource.getWidth();
		Rect r2 = new Rect(0, 0,width, stencilSource.getHeight());
		Bitmap texture = Bitmap.createBitmap(r2.width(), r2.height(),
				Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(texture);
		cv.drawColor(color);

		int size = r2.width()
				* r2.height();

		int[] pixels1 = new int[size];
		int[] pixels2 = new int[size];
		stencilSource.getPixels(pixels1, 0, r2.width(),
				0, 0,r2.width(), r2.height());
		texture.getPixels(pixels2, 0, r2.width(),
				0, 0,r2.width(), r2.height());
		for (int i = 0; i < size; i++) {
			if (pixels1[i] == 0) {
				pixels2[i] = 0;
			}

		}
		texture.setPixels(pixels2, 0, r2.width(), 0, 0,r2.width(),
				r2.height());
		return texture;
	}

	/**
	 * Returns the display size, falling back to the older getters.
	 */
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display d) {
		Point p = new Point();
		try {
			d.getSize(p);
		} catch (NoSuchMethodError ignore) { // Older device
			p.x = d.getWidth();
			p.y = d.getHeight();
		}
		return p;
	}

	/**
	 * Decodes a drawable resource as RGB_565, optionally scaled.
	 */
	private Bitmap loadBitmap(int resource, boolean print) {
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inDither = true;
		// RGB_565 stores no alpha, so these bitmaps decode fully opaque. The print flag only
		// decides whether density scaling applies.
		option.inPreferredConfig = Bitmap.Config.RGB_565;
		if (print) {
			option.inScaled = true;
		} else {
			option.inScaled = false;
		}
		Bitmap sBmp = BitmapFactory.decodeResource(getResources(), resource,
				option);
		return sBmp;
	}

	/**
	 * Show dialog for color picker.
	 */
	public void showColorPicker() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		// The stored colour is read from the key matching the current target, text or drawing.
		if (editingTextColor)
			color = pref.getInt("color_2", 0xfff31919);
		else
			color = pref.getInt("color_1", 0xfff31919);
		// The listener gets the preferences so it can store the picked colour.
		DrawColorPickListener lis = new DrawColorPickListener(this, pref);

		yuku.ambilwarna.AmbilWarnaDialog cd = new yuku.ambilwarna.AmbilWarnaDialog(
				this, Color.RED, true, lis);
		cd.show();
	}

	/**
	 * Callback from sticker view when item has been selected.
	 */
	@Override
	public void onItemSelected(Object item, TouchPoint p, int index) {
		// Taps on empty space arrive as null and are ignored.
		if (item == null) {
			return;
		} else if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
			// The tapped photo and touch point are kept for later actions, such as addPhotoInPath.
			selectedSticker =  ((ImageItem) item);
			this.touchedSticker = p;
			final Dialog dialog = new Dialog(
					this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			dialog.setContentView(R.layout.xmlabc20);
			// The dialog can't be dismissed by back or an outside tap. It closes only through its
			// own options.
			dialog.setCancelable(false);
			

		
			dialog.show();

			LinearLayout changes=(LinearLayout) dialog.findViewById(R.id.Effect_layouts);
			LinearLayout changePhoto=(LinearLayout) dialog.findViewById(R.id.Choose_another_photo);
			
		
			LinearLayout layout=(LinearLayout) dialog.findViewById(R.id.Cansel_cansles);
			// The four options are cancel, export, open editor and choose another photo. Each
			// listener receives the dialog so it can close it.
			layout.setOnClickListener(new CloseDialogListener(this,dialog));
			
			LinearLayout add=(LinearLayout) dialog.findViewById(R.id.Layout_for_change_pics);
			add.setOnClickListener(new ExportImageClickListener(this,dialog,item));
			
			
			
			changes.setOnClickListener(new OpenEditorClickListener(this,dialog,item));
			changePhoto.setOnClickListener(new OpenGalleryClickListener(this,dialog));

		} else {

			// Any other item, such as a sticker or text, gets a yes/no dialog. "Yes" hands the
			// item to ApplyItemClickListener.
			final Dialog rankDialog = new Dialog(this);
			rankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			rankDialog.setContentView(R.layout.xmlabc10);
			rankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			rankDialog.setCanceledOnTouchOutside(false);

			Button update = (Button) rankDialog.findViewById(R.id.yes_for_yes);
			Button cancel = (Button) rankDialog.findViewById(R.id.no_for_no);
			update.setOnClickListener(new ApplyItemClickListener(this,item,rankDialog));
			cancel.setOnClickListener(new DismissDialogListener(this,rankDialog));
			rankDialog.show();

		}
	}

	/**
	 * ImageSource.Ubhais mirrors top to bottom and ImageSource.Aaadis mirrors left to right, in a
	 * new filtered bitmap. Any other type returns the same instance unchanged.
	 */
	public static Bitmap flipBitmap(Bitmap source, ImageSource type) {
		Matrix matrix = new Matrix();
		if (type == ImageSource.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == ImageSource.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else
			return source;

		Bitmap output = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return output;
	}

	final Point getScreenMetrics() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}
	

	
	/**
	 * Fits frame-bitmap coordinates to the screen. The usable area is the display minus
	 * frameRect's left and top margins taken on both sides. Dividing by the bitmap size gives the
	 * scale, which is also stored in scaleX and scaleY. Left and top are scaled and offset by
	 * frameRect.left and top. Right and bottom are offset by frameRect.right and bottom.
	 */
	public RectF mapRectToCanvas(Point displaySize, RectF src) {
		RectF copy = new RectF();
		Bitmap b = stickerView.getBitmap();
		float sw = displaySize.x,sh=displaySize.y;
		int bh = b.getHeight()/1, bw = b.getWidth()/1;
	    int sxi=(int)(sh-(2*stickerView.frameRect.top));
		int syi=(int) (sw-(2*stickerView.frameRect.left));
		// The 1.0f factor makes the division floating point. With a 1920 px display height,
		// frameRect.top 100 and an 860 px bitmap height, sy is 1720 / 860 = 2.0, so a top of 60
		// maps to 220.
		float sy = 1.0f * sxi/ bh*1.0f, sx =1.0f * syi / bw*1.0f,l,t,r,bo;
		scaleX=sx;scaleY=sy;
		l=src.left;r=src.right;t=src.top;bo=src.bottom;
		copy.set(l*sx+stickerView.frameRect.left, t*sy+stickerView.frameRect.top, r*sx+stickerView.frameRect.right, bo*sy+stickerView.frameRect.bottom);
		
		return copy;
		
	}

	@Override
	public void onValuesChanged(int count, int index) {
		selectedRect = index;
		textDialogLayout.setVisibility(View.GONE);
		stickerView.setFreHandDrawMode(false);
		styleOptionsView.setVisibility(View.GONE);
		openCropActivity();
		
	}


	private void openCropActivity() {
		startActivityForResult(new Intent(this,Cadu1.class), 100);
		}


	


	/**
	 * Callback from Sticker Dialog.
	 */
	@Override
	public void onStickerSelected(int resourceId) {
		if (editingMode) {
			// In edit mode the resource replaces the current sticker's image and no dialog is
			// dismissed.
			stickerView.replaceSticker(resourceId);
		} else {
			Bitmap bmp = BitmapFactory.decodeResource(getResources(),
					resourceId);
			ImageItem image = new ImageItem(bmp, getResources());
			stickerView.addImage(image);

			image.setSelected(false);
			
			image.setSticker(true);
			// The view's bitmap size is passed so placeSticker can position the sticker within it.
			int[] metrix = { stickerView.getBitmap().getWidth(),
					stickerView.getBitmap().getHeight() };
			stickerView.placeSticker(this, true, metrix);
			// This assumes showStickerDialog has already created stickerDialog.
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();
		}

		stickerView.invalidate();
	}


	

	@Override
	public void onBackPressed() {

		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * An empty input only shows a toast. Otherwise a selected TextSticker is added near the screen
	 * centre. With a 1080x1920 screen and density 3, fontSize is 105, and the rectangle runs from
	 * (330, 910) to (640, 960).
	 */
	public void addTextSticker() {
		stickerView.setFreHandDrawMode(false);

		String s = textInput.getText().toString();
		if (TextUtils.isEmpty(s))
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		else {
			final int x = screenSize.x / 2;
			final int y = screenSize.y / 2;
			Resources res = getResources();
			// The text colour comes from "color_2", the key the text-colour picker path uses.
			int color1 = PreferenceManager.getDefaultSharedPreferences(this)
					.getInt("color_2", 0xfff31919);
			int fontSize = (int) (35 * density);
			

			textSticker = new TextSticker(s, fontPath, fontSize, color1,
					toHexColor(color1), res,
					getBaseContext());
			textSticker.setSelected(true);
			textSticker.setSticker(true);
		

			stickerView.addImage(textSticker);
			RectF r = new RectF(x - fontSize*2, y-50, x + 100, y);
			stickerView.placeImage(this, r,null);
			stickerView.invalidate();

		}
	}

	@Override
	protected void onDestroy() {
		try{
			
			
				// Removes the temp folder under external storage, ignoring any failure so that the
				// banners are still destroyed.
				FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+AppState.folderName+"/temp");
			
		}catch(Exception e){}
		if(bannerAd != null){
			bannerAd.destroy();
		}
		// The dialog banner exists only once the sticker dialog has been opened, hence the null
		// check.
		if(dialogBannerAd != null){
			dialogBannerAd.destroy();
		}
		super.onDestroy();
		
	}

	@Override
	public void onPause() {
		if (bannerAd != null) {
			bannerAd.pause();
		}
		if(dialogBannerAd != null){
			dialogBannerAd.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
		if(dialogBannerAd != null){
			dialogBannerAd.resume();
		}
	}

	/**
	 * Re-lays the movable photos into the slots of frame `index`, in list order. Photo k goes to
	 * slot k. Stickers and text stay; photos beyond the frame's slot count are dropped from the view.
	 */
	final void rebuildFrame(int index) {
		float[][] rectPoints = frameData.getShapeBounds(index);
		float[][][] polyPoints = ShapeCollageApp.getShapeOutlines(index);
		ArrayList items=new ArrayList(stickerView.getImages());
		// The list is copied first because clearImages empties the view, and the loop adds items
		// back into it. For example, with [photoA, sticker, photoB] and a 1-slot frame, photoA
		// gets slot 0, the sticker is kept, and photoB is dropped.
		stickerView.clearImages();
		int k=0;
		for (Object item : items) {
			if (item instanceof ImageItem && !((ImageItem) item).isSticker()) {
				
				
				ImageItem i=(ImageItem)item;
				// k counts placed photos only, so once every slot is filled, any further photos
				// are skipped.
				if ( k >= polyPoints.length)
					continue;
				
				float x = rectPoints[k][0];
				float y = rectPoints[k][1];
				RectF re=new RectF(x - 0, y - 0, x + 0, y + 0);
				RectF rect =mapRectToCanvas(screenSize, re);
				Path myPath = new Path();
				float[][] path1 = polyPoints[k];
				boolean moveNext = true;
				// Same outline-to-path rule as addPhotoInShape. scaleX and scaleY were just
				// refreshed by mapRectToCanvas above.
				for (int i1 = 0; i1 < path1.length; i1++) {
					if (moveNext) {

						if (moveNext)
							moveNext = false;
						else
							moveNext = true;

						myPath.moveTo(path1[i1][0] * scaleX+ stickerView.frameRect.left, path1[i1][1] * scaleY+stickerView.frameRect.top);
					} else {
						myPath.lineTo(path1[i1][0] * scaleX+ stickerView.frameRect.left, path1[i1][1] * scaleY+stickerView.frameRect.top);
					}
				}
				i.setRect(rect);
				i.setSelected(false);
				stickerView.addImage(i);
				stickerView.placeImage(getBaseContext(), rect, myPath);
				stickerView.setRectIndex(k);
				stickerView.invalidate();
				 k++;
			} else {
				// Non-photo items go straight into the view's list and skip the addImage and
				// placeImage calls used for photos.
				stickerView.getImages().add(item);
			}

		}
	}

	private void handleBack() {
		stickerView.setFreHandDrawMode(false);
		stickerView.setFreHandDrawMode(false);
		// Closes the first visible panel in this fixed order. Only when none is visible does back
		// leave the activity.
		if (textDialogLayout.isShown()) {
			textDialogLayout.setVisibility(View.GONE);
		} else if (styleOptionsView.isShown())
			styleOptionsView.setVisibility(View.GONE);
		else if (textureOptionsView.isShown())
			textureOptionsView.setVisibility(View.GONE);
		else if (stickerOptionsView.isShown())
			stickerOptionsView.setVisibility(View.GONE);
		else if (textStyleLayout.isShown())
			textStyleLayout.setVisibility(View.GONE);
		else if (templateOptionsView.isShown()) {
			
			templateOptionsView.setVisibility(View.GONE);
		} else
			super.onBackPressed();

	}

	private String toHexColor(int color) {

		// %06X only sets a minimum width, so the alpha byte is kept. 0xfff31919 formats as
		// "#FFF31919".
		return String.format("#%06X", 0xFFFFFFFF & color);

	}

	/**
	 * Draws the view at its current size. Before layout, a width or height of 0 makes
	 * Bitmap.createBitmap throw.
	 */
	private Bitmap captureCollage() {

		Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		stickerView.draw(canvas);
		return bmp;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// For any result other than RESULT_OK, nothing is applied, and this activity's own result
		// is set to cancelled.
		boolean changed = true;
		if (resultCode == Activity.RESULT_OK) {
			Bundle b;
			switch (requestCode) {
			// Request 100 is the slot photo picker started by openCropActivity. Its "path" extra
			// is loaded asynchronously.
			case 100:
				if (resultCode == Activity.RESULT_OK) {

					if (intent != null && intent.getStringExtra("path") != null) {
						new LoadPictureTask(this)
								.execute(new String[]{intent.getStringExtra("path")});
					}
				}
				break;
			case 200:
				if (intent != null) {
					 b = intent.getExtras();
					if(b!=null)
					changed=b.getBoolean("bitmapchanged");
				}
				
				break;
			case 101:
				
					// A null intent or bundle throws here, and the exception is only printed.
					try {
						Bundle bundle = intent.getExtras();
						String newFilePath = bundle.getString("savepath");
						if (newFilePath != null)
							new ApplyFilterTask(this, newFilePath)
									.execute(new String[]{newFilePath});
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			// Request 105 returns a "path" that goes to ApplyFrameTask.
			case 105:
				if (resultCode == Activity.RESULT_OK) {

					if (intent != null) {
						String filePath = intent.getStringExtra("path");
						if (filePath != null)
							new ApplyFrameTask(this, filePath).execute(new String[]{filePath});
					}
				}
				break;

			}

		} else
			setResult(Activity.RESULT_CANCELED);

	}
	@Override
	public void onClick(View v) {
		// Opening the style panel turns on freehand drawing and hides the other panels. Closing it
		// turns drawing off.
		if (v.getId() == R.id.Back_changer_layout_view) {
			if (styleOptionsView.isShown()) {
				stickerView.setFreHandDrawMode(false);
				styleOptionsView.setVisibility(View.GONE);
			}

			else {
				stickerView.setFreHandDrawMode(true);
				textDialogLayout.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				textStyleLayout.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				styleOptionsView.setVisibility(View.VISIBLE);
				styleOptionsView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up));
			}
		} else if (v.getId() == R.id.Sticker_layout_views) {
			stickerView.setFreHandDrawMode(false);
			if (stickerOptionsView.getVisibility() == View.VISIBLE)
				stickerOptionsView.setVisibility(View.GONE);
			else {

				textDialogLayout.setVisibility(View.GONE);
				textStyleLayout.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				styleOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (v.getId() == R.id.Seond_windows_Sticker_dones) {
			stickerOptionsView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Adding_template_Layout_view) {
			stickerView.setFreHandDrawMode(false);
			if (templateOptionsView.getVisibility() == View.VISIBLE)
				templateOptionsView.setVisibility(View.GONE);
			else {
				
				textDialogLayout.setVisibility(View.GONE);
				textStyleLayout.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				styleOptionsView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.VISIBLE);
				templateOptionsView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.anim_bt_to_up));
			}
		} else if (v.getId() == R.id.Adding_text_back_textures) {
			stickerView.setFreHandDrawMode(false);
			if (textureOptionsView.getVisibility() == View.VISIBLE)
				textureOptionsView.setVisibility(View.GONE);
			else {

				// The slide-up animation starts before the panel becomes visible.
				textureOptionsView.startAnimation(AnimationUtils
						.loadAnimation(getApplicationContext(),
								R.anim.anim_bt_to_up));
				textDialogLayout.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				textStyleLayout.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.VISIBLE);
				styleOptionsView.setVisibility(View.GONE);

			}
		} else if (v.getId() == R.id.Textuer_for_text_Donetest) {
			textureOptionsView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Adding_text_layout_view) {
			stickerView.setFreHandDrawMode(false);
			if (textDialogLayout.getVisibility() == View.VISIBLE) {
				textDialogLayout.setVisibility(View.GONE);
			} else {
				textStyleLayout.setVisibility(View.GONE);
				textureOptionsView.setVisibility(View.GONE);
				stickerOptionsView.setVisibility(View.GONE);
				templateOptionsView.setVisibility(View.GONE);
				styleOptionsView.setVisibility(View.GONE);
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
			if (styleOptionsView.isShown())
				styleOptionsView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Size_for_imagesview_bruses) {
			stickerView.setFreHandDrawMode(true);
			// The brush size bar toggles between INVISIBLE and VISIBLE, so its layout space stays
			// reserved.
			if (brushSizeBar.isShown())
				brushSizeBar.setVisibility(View.INVISIBLE);
			else
				brushSizeBar.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.Color_Btn_fot_imges) {
			stickerView.setFreHandDrawMode(true);
			// This flag makes the picker read the drawing colour key.
			editingTextColor = false;
			showColorPicker();
		} else if (v.getId() == R.id.Done_Texts) {
			// The text panel is hidden even when addTextSticker only showed the empty-text toast.
			addTextSticker();
			textDialogLayout.setVisibility(View.INVISIBLE);
			textDialogLayout.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.anim_tp_to_bt));
			textStyleLayout.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.Color_for_Textviews) {
			stickerView.setFreHandDrawMode(false);
			editingTextColor = true;
			showColorPicker();
		} else if (v.getId() == R.id.Text_Font_Save) {
			textStyleLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.Save_img_creations) {
			// Saving needs every slot filled, that is stickerCount greater than the slot count.
			// Any exception on this path is ignored.
			try{if (stickerCount > stickerView.getNumberOfRectInFrame()) {
			if (captureCollage() != null) {
					try {
						
						saveCollage(captureCollage());

					} catch (FileNotFoundException e) {
					e.printStackTrace();
					}

				}
				else {
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}

			} else {
				Toast.makeText(this,
						"Please Add photo and create collage !!!",
						Toast.LENGTH_LONG).show();
			}}catch(Exception e)
		{
		}
	
		}
	}
	/**
	 * Builds a new full-screen font dialog on each call and rebinds the preview and control fields
	 * to it. Those fields therefore always refer to the latest dialog.
	 */
	private void showFontDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.xmlabc34);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout r=(RelativeLayout)fontDialog.findViewById(R.id.Bottom_font_all_style_rel);
		// The bottom panel takes screenHeight / 2.2, so a 1920 px screen gives 872 px.
		int height = (int) ((int) screenHeight / 2.2);
		r.getLayoutParams().height=height;
		fontKeyboardBtn = (ImageView) fontDialog.findViewById(R.id.Font_keyboard);
		fontStyleBtn = (ImageView) fontDialog.findViewById(R.id.Font_style);
		fontColorBtn = (ImageView) fontDialog.findViewById(R.id.Font_color);
		fontBackColorBtn = (ImageView) fontDialog.findViewById(R.id.FOnt_backs_color);
		boldBtn = (ImageView) fontDialog.findViewById(R.id.Font_bolod_or_not);
		fontDoneBtn = (ImageView) fontDialog.findViewById(R.id.Font_dones);

		textPreview = (Cady1) fontDialog
				.findViewById(R.id.Text_show_in_editions);
		
		fontStyleGrid = (GridView) fontDialog.findViewById(R.id.Font_styles);
		fontColorGrid = (GridView) fontDialog
				.findViewById(R.id.Font_color_grids);
		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.Font_color_backgrounds);
		backColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.Font_Back_colors);
		backOpacityBar = (SeekBar) fontDialog
				.findViewById(R.id.Font_Back_opocitys);
	
		
		textPreview.setGravity(Gravity.CENTER);
		
		backOpacityBar
				.setOnSeekBarChangeListener(new BackgroundSeekBarListener(this));

		fontDoneBtn.setOnClickListener(new ConfirmTextClickListener(this));
		fontBackColorBtn.setOnClickListener(new ShowListClickListener(this));
		boldBtn.setOnClickListener(new ToggleAlignClickListener(this));
		fontColorBtn.setOnClickListener(new ShowGridClickListener(this));
		fontStyleBtn.setOnClickListener(new ShowAdapterClickListener(this));
		fontKeyboardBtn.setOnClickListener(new ShowKeyboardClickListener3(this));
	
		InputMethodManager mgr = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		
		// The soft keyboard is forced open as soon as the dialog appears.
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);


	}

	@Override
	public void onFontSelected(Object data) {

	
		// data.toString() must name an existing asset, or createFromAsset throws. textPreview must
		// already come from showFontDialog.
		Typeface tf = Typeface.createFromAsset(this.getAssets(),
				data.toString());
		textPreview.setTypeface(tf);
	}

	

	@Override
	public void onTextColorPicked(int color) {
	
		// The #123123 entry opens the full colour picker. Any other colour is applied to the
		// preview's text directly.
		if (Color.parseColor("#123123") == color) {
			yuku.ambilwarna.AmbilWarnaDialog cd = new yuku.ambilwarna.AmbilWarnaDialog(
					this, Color.RED, true, new TextColorPickListener(this));
			cd.show();
		} else

			textPreview.setTextColor(color);
	
	}

	@Override
	public void onBackgroundPicked(int color) {
	
		// #f2f1f0 opens the picker for a custom background. #123123 here means no background and
		// sets it to transparent.
		// Any new background choice resets the opacity bar to fully opaque (255).
		backOpacityBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			yuku.ambilwarna.AmbilWarnaDialog cd = new yuku.ambilwarna.AmbilWarnaDialog(
					this, Color.RED, true, new BackgroundColorPickListener(this));
		
			cd.show();
		} else if (Color.parseColor("#123123") == color) {

			textBackColor = Color.TRANSPARENT;
			textPreview.setBackgroundColor(Color.TRANSPARENT);

		} else {
			// Any other colour is both stored and shown as the text background.
			textBackColor = color;
			textPreview.setBackgroundColor(color);
		}

	}
	
	public static void hideKeyboardFrom(Context context, View view) {
	    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
	}
	
	
	private void showStickerDialog()
	{
		
		// A new dialog is built on each call. dialogBannerAd is reassigned to its banner, so
		// pause, resume and destroy reach only the latest one.
		stickerDialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.xmlabc23);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		  
		if(AppState.isOnline(getApplicationContext())){
			 dialogBannerAd = (AdView)stickerDialog.findViewById(R.id.mainLayout1);
			// Request for Ads
			AdRequest adRequest = new AdRequest.Builder()
								.addTestDevice("YOUR_TEST_DEVICE_ID")
								.tagForChildDirectedTreatment(true).build();

			// Load ads into Banner Ads
			dialogBannerAd.loadAd(adRequest);
		}else
		{
			dialogBannerAd = (AdView)stickerDialog.findViewById(R.id.mainLayout1);
			dialogBannerAd.getLayoutParams().height=0;			
		}
		stickerGrid = (GridView)stickerDialog.findViewById(R.id.Strc_Grid_views);
		// The adapter starts with StickerCatalog.stickers. The tab listeners below can switch the
		// category.
		stickerAdapter = new StickerAdapter(this, R.layout.xmlabc31,
				StickerCatalog.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiTab = (ImageView) stickerDialog.findViewById(R.id.Str_emojis);
		swapsTab = (ImageView) stickerDialog.findViewById(R.id.Str_swaps);
		lovelyTab = (ImageView) stickerDialog.findViewById(R.id.Str_lovely);
		emotionsTab = (ImageView) stickerDialog
				.findViewById(R.id.Str_emotions);
		hungryTab = (ImageView) stickerDialog.findViewById(R.id.Str_hungry);
		flowersTab = (ImageView) stickerDialog.findViewById(R.id.Str_flowers);
		humanBodyTab = (ImageView) stickerDialog
				.findViewById(R.id.Str_humanbody_parts);
		textImagesTab = (ImageView) stickerDialog
				.findViewById(R.id.Str_text_imgs);
		vectorsTab = (ImageView) stickerDialog.findViewById(R.id.Str_vectores);
		flagsTab = (ImageView) stickerDialog.findViewById(R.id.Str_flages);
		moreTab = (ImageView) stickerDialog.findViewById(R.id.Str_mores);
		
		emojiTab.setOnClickListener(new ToolFirstClickListener(this));
		swapsTab.setOnClickListener(new ToolSecondClickListener(this));
		lovelyTab.setOnClickListener(new ToolThirdClickListener(this));
		
		emotionsTab.setOnClickListener(new ToolFourthClickListener(this));
		hungryTab.setOnClickListener(new ToolFifthClickListener(this));
		flowersTab.setOnClickListener(new ToolSixthClickListener(this));
		humanBodyTab.setOnClickListener(new ToolSeventhClickListener(this));
		textImagesTab.setOnClickListener(new ToolEighthClickListener(this));
		vectorsTab.setOnClickListener(new ToolNinthClickListener(this));
		flagsTab.setOnClickListener(new ToolTenthClickListener(this));
		moreTab.setOnClickListener(new ToolEleventhClickListener(this));
		
		
		
		
		stickerDialog.show();
		
	}
	
	private void saveCollage(Bitmap bmp) throws FileNotFoundException {
		 
		 // Saving runs asynchronously in SavePhotoTask, which gets this activity in both
		 // constructor slots.
		 new SavePhotoTask(Xartuedeth1.this,Xartuedeth1.this,bmp).execute(new Void[0]);
	
	}

	/**
	 * If no ad is ready, a load is requested, so a later call can show it.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Loading is skipped when an ad is already loaded. interstitialAd must be set, as onCreate
	 * does before its first call.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
								.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
	/**
	 * An unmeasured view (height 0 or less) is measured and laid out at the origin before drawing.
	 * Otherwise it is drawn at its current width and height.
	 */
	public static Bitmap captureView(View v) {

		Bitmap b = null;
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {

			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return b;
	}
	/**
	 * Returns a bitmap the size of image with a black, solid-blurred silhouette drawn behind the
	 * original. The blur is radius 15 and is cut off at the bitmap's edges.
	 */
	public Bitmap makeShadow(Bitmap image) {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offsetXY = new int[2];
        // extractAlpha writes into offsetXY where the enlarged blurred mask sits relative to the
        // image, so the shadow is drawn at that offset.
        Bitmap shadow = image.extractAlpha(paint, offsetXY);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);

        canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint);
        // The shadow mask is recycled once drawn, since only the composed result is returned.
        shadow.recycle();
        canvas.drawBitmap(image, 0, 0, null);

        return result;
}
}
