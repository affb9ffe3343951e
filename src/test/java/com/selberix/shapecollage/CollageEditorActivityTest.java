/*
 * Robolectric tests for CollageEditorActivity that cover its launch, cell photos, stickers, text,
 * brush, backgrounds, frame strip, save and back flows. Touches go straight to onTouchEvent, and
 * frame points are mapped with one scale taken from a 320 px canvas width. setUp clears
 * FrameData2's static lists and starts each test offline, keeping the real active network so a
 * test can go back online. One test serves frames from a local FrameServer and points
 * AppState.frameListUrl at it, restoring the URL and stopping the server in finally.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.net.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.selberix.frameserver.FrameServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorActivityTest {
	private static final int FRAME = R.drawable.fitnes1;
	/**
	 * Used to switch the shadowed network state during a test.
	 */
	private ConnectivityManager network;
	/**
	 * The active network from before setUp cleared it; putting it back makes the app see itself as
	 * online.
	 */
	private NetworkInfo online;

	@Before
	public void setUp() {
		// Background work runs at once; results wait on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// These lists are static and survive between tests, so each test starts with no frame list
		// loaded.
		FrameData2.thumbUrls = null;
		FrameData2.imageUrls = null;
		FrameData2.selectedImage = null;
		network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Read before the network is cleared, because afterwards the manager reports no active
		// network.
		online = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static CollageEditorActivity open(Intent intent) {
		CollageEditorActivity a = Robolectric.buildActivity(CollageEditorActivity.class, intent).setup().get();
		// Idles so work posted during setup, such as loading the frame, has finished.
		idle();
		return a;
	}

	private static CollageEditorActivity open(int frame) {
		// Request extras that open the editor on the given frame.
		return open(new Intent().putExtra("type", 3).putExtra("frame", frame));
	}

	/** 60x40, one colour, black top-left pixel. */
	private static String photo(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// A black top-left pixel on a one-colour photo shows a horizontal flip: the black pixel
		// moves to (59, 0).
		bitmap.setPixel(0, 0, Color.BLACK);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static float[] cell(int i) {
		return new ShapeCollageApp().getShapeBounds(FRAME)[i];
	}

	/** The canvas point of a point {x, y} of the 480x800 frame space. */
	private static float[] at(CollageView view, float[] p) {
		// One scale serves both axes: (320 - 2 * left) / 480. Example: left = 16 gives 288 / 480 =
		// 0.6, so frame x = 240 lands at 240 * 0.6 + 16 = 160.
		float scale = (320f - 2 * view.frameRect.left) / 480f;
		return new float[] {p[0] * scale + view.frameRect.left, p[1] * scale + view.frameRect.top};
	}

	private static void touch(View view, int action, float[] p) {
		long t = SystemClock.uptimeMillis();
		// Calls onTouchEvent directly, skipping the view's dispatch and any touch listener.
		view.onTouchEvent(MotionEvent.obtain(t, t, action, p[0], p[1], 0));
	}

	private static void tap(CollageEditorActivity a, float[] p) {
		// Down and up at one point with no move, which counts as a tap.
		touch(a.collageView, MotionEvent.ACTION_DOWN, at(a.collageView, p));
		touch(a.collageView, MotionEvent.ACTION_UP, at(a.collageView, p));
	}

	private static Intent started(Activity a, int request, Class<?> screen) {
		ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
		// Robolectric records the start in both lists. Draining the plain list keeps later
		// getNextStartedActivity checks, such as the assertNull in the save test, from seeing this
		// start.
		shadowOf(a).getNextStartedActivity(); // same start, other list
		// Joining the request code and the class name lets one assert check both.
		assertEquals(request + screen.getName(), next.requestCode + next.intent.getComponent().getClassName());
		return next.intent;
	}

	private static void answer(Activity a, Intent request, String key, String path) {
		// Routes the result to the given request intent, and the looper is then idled so the photo
		// is applied.
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
	}

	/** "+" of cell i, then the picker's answer. */
	private static void addPhoto(CollageEditorActivity a, int i, String path) {
		tap(a, cell(i));
		answer(a, started(a, 100, Cadu1.class), "path", path);
	}

	private static ImageItem item(CollageEditorActivity a, int i) {
		return (ImageItem) a.collageView.getImages().get(i);
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	private static void pick(BaseAdapter grid, int position) {
		// A throwaway parent is enough, since the returned view's own click listener does the
		// work.
		grid.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication())).performClick();
	}

	private static void pickerOk() { // the picker opens at red
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static Bitmap draw(View view) {
		// A fixed 320x470 canvas, matching the 320 px width the at() mapping relies on.
		Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void opensWithTheFrameOfItsExtrasOrWithout() {
		// The launcher leads to the offline chooser and the online gallery.
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openXartuedete1).performClick();
		// The first launcher button opens the gallery screen Xartuedete1.
		assertEquals(Xartuedete1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		launcher.findViewById(R.id.openCollageEditorActivity).performClick();
		// Online with no gallery frame to fetch: the chosen frame stays.
		shadowOf(network).setActiveNetworkInfo(online);
		AdActivity chooser = Robolectric.buildActivity(AdActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
		((GridView) chooser.findViewById(R.id.frameGrid)).performItemClick(null, 0, 0);
		CollageEditorActivity framed = open(shadowOf(chooser).getNextStartedActivity());
		// collageType is read through the class, so it holds the value set by the last editor
		// opened.
		assertEquals(339, CollageEditorActivity.collageType);
		// The frame picked at chooser position 0 has two cells.
		assertEquals(2, framed.collageView.getNumberOfRectInFrame());

		// Without extras: no frame, and the strip is empty until a gallery loaded the list.
		CollageEditorActivity plain = open(new Intent());
		assertEquals(0, plain.collageView.getNumberOfRectInFrame());
		assertEquals(0, ((LinearLayout) plain.findViewById(R.id.Framestyle_linyerlayouts)).getChildCount());
	}

	@Test
	public void plusOfAnEmptyCellPicksAPhotoThatIsClippedToTheCell() throws Exception {
		CollageEditorActivity a = open(FRAME);
		tap(a, cell(0));
		// A cancelled pick must leave the collage empty.
		shadowOf(a).receiveResult(started(a, 100, Cadu1.class), Activity.RESULT_CANCELED, null);
		idle();
		assertTrue(a.collageView.getImages().isEmpty());

		String path = photo("a.png", Color.RED);
		addPhoto(a, 0, path);
		assertEquals(path, item(a, 0).getImagePath());
		// The placed photo gets a clip path from its cell.
		assertNotNull(item(a, 0).getClipPath());
	}

	@Test
	public void tappedPhotoIsChangedCroppedFlippedOrLeft() throws Exception {
		CollageEditorActivity a = open(FRAME);
		addPhoto(a, 0, photo("a.png", Color.RED));

		tap(a, cell(0));
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		String other = photo("b.png", Color.GREEN);
		answer(a, started(a, 105, Cadu1.class), "path", other);
		assertEquals(other, item(a, 0).getImagePath());

		tap(a, cell(0));
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		Intent crop = started(a, 101, Cadbe1.class);
		assertEquals(other, crop.getStringExtra("inputpath"));
		String cropped = photo("c.png", Color.BLUE);
		answer(a, crop, "savepath", cropped);
		assertEquals(cropped, item(a, 0).getImagePath());

		tap(a, cell(0));
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		// The black corner went to the other side.
		Bitmap flipped = BitmapLoader.loadBitmap(a, 60, 40, true, null, item(a, 0).getImagePath());
		assertEquals(Color.BLACK, flipped.getPixel(59, 0));

		tap(a, cell(0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void categoryButtonsSwitchTheStickersAndAPickedOneCanBeDeleted() {
		CollageEditorActivity a = open(FRAME);
		a.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		click(stickers, R.id.Str_flages);
		// Each category button refills clipArtAdapter; the count and first item match the catalog
		// arrays.
		assertEquals(StickerCatalog.FLAGS.length, a.clipArtAdapter.getCount());
		click(stickers, R.id.Str_mores);
		assertEquals(StickerCatalog.MORE[0], a.clipArtAdapter.getItem(0));
		pick(a.clipArtAdapter, 0);
		assertTrue(item(a, 0).isSticker());

		// The sticker is placed at the frame's centre, so a tap there hits it.
		tap(a, new float[] {240, 400});
		click(ShadowDialog.getLatestDialog(), R.id.no_for_no);
		assertEquals(1, a.collageView.getImages().size());
		tap(a, new float[] {240, 400});
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(a.collageView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		CollageEditorActivity a = open(FRAME);
		a.findViewById(R.id.Adding_text_layout_view).performClick();
		Dialog font = a.fontDialog;
		click(font, R.id.Font_dones);
		// Done with empty text shows this toast and keeps the dialog open.
		assertEquals("Please Text Add...", ShadowToast.getTextOfLatestToast());
		assertTrue(font.isShowing());
		a.textPreview.setText("Hi");

		click(font, R.id.Font_style);
		pick(a.fontStyleAdapter, 1);
		click(font, R.id.Font_color);
		pick(a.fontColorAdapter, 3);
		// A colour picked from the grid is applied to the text directly.
		assertEquals(Color.parseColor(StickerCatalog.colors[3]), a.textPreview.getCurrentTextColor());
		click(font, R.id.FOnt_backs_color);
		pick(a.backColorAdapter, 3);
		((SeekBar) font.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// Progress 128 sets the background alpha to 128.
		assertEquals(128, Color.alpha(((ColorDrawable) a.textPreview.getBackground()).getColor()));
		click(font, R.id.Font_bolod_or_not);
		assertEquals(Gravity.LEFT, a.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(font, R.id.Font_keyboard);

		click(font, R.id.Font_dones);
		assertFalse(font.isShowing());
		assertTrue(item(a, 0).isSticker());
	}

	@Test
	public void brushDrawsInTheKeptColourAndSizeWithUndoAndRedo() {
		CollageEditorActivity a = open(FRAME);
		a.findViewById(R.id.Back_changer_layout_view).performClick();
		a.findViewById(R.id.Color_Btn_fot_imges).performClick();
		pickerOk();
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(a).getInt("color_1", 0));
		((SeekBar) a.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(30);

		CollageView view = a.collageView;
		touch(view, MotionEvent.ACTION_DOWN, new float[] {100, 100});
		touch(view, MotionEvent.ACTION_MOVE, new float[] {200, 100});
		touch(view, MotionEvent.ACTION_UP, new float[] {200, 100});
		assertEquals(Color.RED, draw(view).getPixel(150, 110));
		a.findViewById(R.id.Refresh_click_imgves).performClick();
		// Refresh undoes the stroke and Dont_refresh redoes it.
		assertNotEquals(Color.RED, draw(view).getPixel(150, 110));
		a.findViewById(R.id.Dont_refresh_imgsvs).performClick();
		assertEquals(Color.RED, draw(view).getPixel(150, 110));
	}

	@Test
	public void backgroundSwatchesSetATextureOrAPickedColour() {
		CollageEditorActivity a = open(FRAME);
		a.findViewById(R.id.Adding_text_back_textures).performClick();
		LinearLayout swatches = a.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		swatches.getChildAt(1).performClick();
		// Child 1 sets a texture, whose resource id is kept in textureRes.
		assertEquals(ShapeCollageApp.backgroundIds[1], a.textureRes);

		// Child 0 opens the colour dialog, and OK applies red.
		swatches.getChildAt(0).performClick();
		pickerOk();
		// The colour covers the frame where the frame is drawn.
		int x = 0;
		// Scans row 400 of the frame bitmap for the first drawn pixel; two pixels further in is
		// then inside the frame.
		while (a.collageView.getBitmap().getPixel(x, 400) == 0) {
			x++;
		}
		float[] p = at(a.collageView, new float[] {x + 2, 400});
		assertEquals(Color.RED, draw(a.collageView).getPixel((int) p[0], (int) p[1]));
	}

	@Test
	public void stripDownloadsTheTappedFrameAndKeepsThePhotos() throws Exception {
		// Serves the frame files from stubs/frameserver; the port it actually uses is read back
		// through getPort.
		FrameServer server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
		// Saved so the finally block can restore it for the other tests.
		String listUrl = AppState.frameListUrl;
		try {
			shadowOf(network).setActiveNetworkInfo(online);
			AppState.frameListUrl = "http://127.0.0.1:" + server.getPort() + "/frames?cat";
			// The online gallery lists the served frames and opens the editor on the first.
			Xartuedete1 gallery = Robolectric.buildActivity(Xartuedete1.class).setup().get();
			idle();
			GridView grid = gallery.findViewById(R.id.frameGrid);
			// Clicking the first frame's view makes the gallery start the editor on that frame.
			grid.getAdapter().getView(0, null, grid).performClick();
			CollageEditorActivity a = open(shadowOf(gallery).getNextStartedActivity());
			addPhoto(a, 0, photo("a.png", Color.RED));
			LinearLayout strip = a.findViewById(R.id.Framestyle_linyerlayouts);
			// The strip holds one child for each frame thumbnail the gallery loaded.
			assertEquals(FrameData2.thumbUrls.size(), strip.getChildCount());
			Bitmap before = a.collageView.getBitmap();

			// Tapping child 5 downloads that frame; the asserts check that frameStyle is
			// shapeIds[5], the frame bitmap is a new one, and the photo is kept.
			strip.getChildAt(5).performClick();
			idle();
			assertEquals(ShapeCollageApp.shapeIds[5], a.frameStyle);
			assertNotEquals(before, a.collageView.getBitmap());
			assertEquals(1, a.collageView.getImages().size());
		} finally {
			AppState.frameListUrl = listUrl;
			// The URL is restored and the server stopped even when an assert fails.
			server.stop();
		}
	}

	@Test
	public void saveNeedsEveryCellAndOpensTheSavedPicture() throws Exception {
		CollageEditorActivity a = open(FRAME);
		addPhoto(a, 0, photo("a.png", Color.RED));
		a.findViewById(R.id.Save_img_creations).performClick();
		idle();
		// With cell 1 still empty, save refuses and starts nothing.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());

		addPhoto(a, 1, photo("b.png", Color.GREEN));
		a.findViewById(R.id.Save_img_creations).performClick();
		idle();
		Intent saved = shadowOf(a).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), saved.getComponent().getClassName());
		// Here the saved URI's path, not its whole string, is read as the file.
		assertTrue(new File(saved.getData().getPath()).length() > 0);
	}

	@Test
	public void backClosesAnOpenPanelFirstThenLeaves() {
		CollageEditorActivity a = open(FRAME);
		a.findViewById(R.id.Adding_template_Layout_view).performClick();
		// The first back press hides the template panel and keeps the activity; the second
		// finishes it.
		a.onBackPressed();
		assertEquals(View.GONE, a.findViewById(R.id.Image_style_options).getVisibility());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
