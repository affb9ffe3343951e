/*
 * Drives the Cxrxtrsa1 activity end to end under Robolectric. Helpers map points in 480x800 frame
 * space to canvas points and tap cells. Other helpers catch each activity the editor starts for a
 * result and answer it with PNG files written to the cache dir. Tests then check items, dialogs,
 * preferences, toasts and drawn pixels. setUp runs AsyncTasks inline and reports no active
 * network. Most steps idle the main looper so posted work finishes before the assertion. A request
 * can only be answered after started() has taken it from the recorded starts.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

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

// Cxrxtrsa1 is CollageEditorActivity with its own helpers; these tests go through those helpers.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Cxrxtrsa1Test {
	/**
	 * Every editor opened through open() shows this frame, and cell() reads its cell bounds, so
	 * taps land in known cells.
	 */
	private static final int FRAME = R.drawable.fitnes1;

	@Before
	public void setUp() {
		// AsyncTasks run on the calling thread, so their work finishes inside the call that
		// started them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, every test runs the editor offline.
		shadowOf(network).setActiveNetworkInfo(null);
	}

	private static void idle() {
		// Runs the tasks queued on the main looper so far, such as results and dialog actions the
		// activity posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Cxrxtrsa1 open(Intent intent) {
		// setup() takes the activity through create, start, resume and visible before the looper
		// is idled.
		Cxrxtrsa1 a = Robolectric.buildActivity(Cxrxtrsa1.class, intent).setup().get();
		idle();
		return a;
	}

	private static Cxrxtrsa1 open() {
		// The launcher test expects the editor's collageType to be 339 as well.
		return open(new Intent().putExtra("type", 339).putExtra("frame", FRAME));
	}

	/** 60x40, one colour, black top-left pixel. */
	private static String photo(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// The single black corner pixel shows a horizontal flip: it moves from (0, 0) to (59, 0).
		bitmap.setPixel(0, 0, Color.BLACK);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the colours read back exactly.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** The canvas point of a point {x, y} of the 480x800 frame space. */
	private static float[] at(CollageView view, float[] p) {
		// The frame is drawn with equal left and right margins, so scale is the width left between
		// them over 480. Example: width 1000 and left 20 give scale 2, and (100, 50) maps to (220,
		// 100 + top).
		float scale = (view.getWidth() - 2 * view.frameRect.left) / 480f;
		return new float[] {p[0] * scale + view.frameRect.left, p[1] * scale + view.frameRect.top};
	}

	private static void touch(View view, int action, float[] p) {
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, action, p[0], p[1], 0));
	}

	private static void tap(Cxrxtrsa1 a, float[] p) {
		// A down and an up at one canvas point with no move in between.
		touch(a.collageView, MotionEvent.ACTION_DOWN, at(a.collageView, p));
		touch(a.collageView, MotionEvent.ACTION_UP, at(a.collageView, p));
	}

	private static float[] cell(int i) {
		// The bounds come back as a float[]; at() uses only its first two values as the point to
		// tap.
		return new ShapeCollageApp().getShapeBounds(FRAME)[i];
	}

	private static Intent started(Activity a, int request, Class<?> screen) {
		// Taking the entry from the plain started list too keeps the two lists in step, so a later
		// getNextStartedActivity, as in the save test, only sees newer starts.
		ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).getNextStartedActivity(); // same start, other list
		// Request code and class name are compared as one string, such as 100 followed by the
		// Cadu1 class name; a mismatch in either fails.
		assertEquals(request + screen.getName(), next.requestCode + next.intent.getComponent().getClassName());
		return next.intent;
	}

	private static void answer(Activity a, Intent request, String key, String path) {
		// Replies to the captured request as if the started screen returned RESULT_OK, with the
		// file path under the given key.
		shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
	}

	private static void addPhoto(Cxrxtrsa1 a, int i, String path) {
		tap(a, cell(i));
		// A tap on an empty cell must start request 100 to Cadu1, whose answer carries the path
		// under "path".
		answer(a, started(a, 100, Cadu1.class), "path", path);
	}

	private static ImageItem item(Cxrxtrsa1 a, int i) {
		return (ImageItem) a.collageView.getImages().get(i);
	}

	private static void click(Dialog dialog, int id) {
		// Clicks a view inside the dialog, then idles so the work the click posts can run.
		dialog.findViewById(id).performClick();
		idle();
	}

	/**
	 * Confirms whichever AlertDialog was shown last, so call it straight after the action that
	 * opens a picker.
	 */
	private static void pickerOk() { // the pickers open at red
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static int pixel(CollageView view, float[] p) {
		// Draws the whole view into a fresh bitmap of its size. The point is in canvas coordinates
		// and is truncated to int.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel((int) p[0], (int) p[1]);
	}

	@Test
	public void launcherChooserOpensTheEditorOnEachTappedFrame() {
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openCxrxtrsa1).performClick();
		// The intent the launcher click recorded is used to build the chooser itself.
		Cxrxtrsc1 chooser = Robolectric.buildActivity(Cxrxtrsc1.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
		GridView grid = chooser.findViewById(R.id.frameGrid);
		// Grid positions 0 and 4; each must open the editor on shapeIds at that position.
		for (int position : new int[] {0, 4}) {
			// The view is null and the id equals the position.
			grid.performItemClick(null, position, position);
			Intent intent = shadowOf(chooser).getNextStartedActivity();
			assertEquals(Cxrxtrsa1.class.getName(), intent.getComponent().getClassName());
			Cxrxtrsa1 a = open(intent);
			// collageType is static, so it is read on the class, not the instance.
			assertEquals(339, Cxrxtrsa1.collageType);
			assertEquals(ShapeCollageApp.shapeIds[position], a.frameStyle);
			assertEquals(ShapeCollageApp.getShapeOutlines(a.frameStyle).length, a.collageView.getNumberOfRectInFrame());
			// Back is expected to finish the editor before the next position is tried.
			a.onBackPressed();
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void pickedPhotoGoesIntoTheTappedCellAndACancelAddsNone() throws Exception {
		Cxrxtrsa1 a = open();
		tap(a, cell(0));
		// A cancelled pick with null data must add no image.
		shadowOf(a).receiveResult(started(a, 100, Cadu1.class), Activity.RESULT_CANCELED, null);
		idle();
		assertTrue(a.collageView.getImages().isEmpty());

		String path = photo("a.png", Color.RED);
		addPhoto(a, 0, path);
		assertEquals(path, item(a, 0).getImagePath());
		assertNotNull(item(a, 0).getClipPath());
	}

	@Test
	public void photoDialogChangesCropsFlipsAndCloses() throws Exception {
		Cxrxtrsa1 a = open();
		addPhoto(a, 0, photo("a.png", Color.RED));

		// Tapping a filled cell opens a dialog instead of the picker; "choose another" starts
		// request 105.
		tap(a, cell(0));
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		String other = photo("b.png", Color.GREEN);
		answer(a, started(a, 105, Cadu1.class), "path", other);
		assertEquals(other, item(a, 0).getImagePath());

		tap(a, cell(0));
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		// Crop is request 101 to Cadbe1. It gets the current path as "inputpath" and is answered
		// under "savepath".
		Intent crop = started(a, 101, Cadbe1.class);
		assertEquals(other, crop.getStringExtra("inputpath"));
		String cropped = photo("c.png", Color.BLUE);
		answer(a, crop, "savepath", cropped);
		assertEquals(cropped, item(a, 0).getImagePath());

		tap(a, cell(0));
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(a.frameChanged);
		Bitmap flipped = BitmapLoader.loadBitmap(a, 60, 40, true, null, item(a, 0).getImagePath());
		// The black pixel now at (59, 0) of the reloaded 60x40 image shows the file was mirrored
		// in place.
		assertEquals(Color.BLACK, flipped.getPixel(59, 0));
		// The flip must not add a second item.
		assertEquals(1, a.collageView.getImages().size());

		tap(a, cell(0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void flagAndMoreTabsFillTheGridAndAStickerIsKeptOrDeleted() {
		Cxrxtrsa1 a = open();
		a.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		// Each tab swaps the set in the same clipArtAdapter; item 0 shows which set is loaded.
		click(stickers, R.id.Str_flages);
		assertEquals(StickerCatalog.FLAGS[0], a.clipArtAdapter.getItem(0));
		click(stickers, R.id.Str_mores);
		assertEquals(StickerCatalog.MORE[0], a.clipArtAdapter.getItem(0));
		// Builds the first cell view with a throwaway parent and clicks it, which is expected to
		// add a sticker as item 0.
		a.clipArtAdapter.getView(0, null, new FrameLayout(a)).performClick();
		assertTrue(item(a, 0).isSticker());

		// The test expects the new sticker to cover the frame centre, so this tap opens its delete
		// prompt; "no" keeps it and "yes" removes it.
		tap(a, new float[] {240, 400});
		click(ShadowDialog.getLatestDialog(), R.id.no_for_no);
		assertEquals(1, a.collageView.getImages().size());
		tap(a, new float[] {240, 400});
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(a.collageView.getImages().isEmpty());
	}

	@Test
	public void textTakesPickedColoursAndAlphaAndLeavingTheFieldHidesTheKeyboard() {
		Cxrxtrsa1 a = open();
		a.findViewById(R.id.Adding_text_layout_view).performClick();
		InputMethodManager keyboard = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		// Calls the focus listener directly with hasFocus false, as when the field loses focus.
		a.textInput.getOnFocusChangeListener().onFocusChange(a.textInput, false);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		a.textPreview.setText("Hi");
		// The colour handed in is not what ends up applied: after OK the preview is expected to
		// show the picker's red.
		a.onTextColorPicked(Color.parseColor("#123123"));
		pickerOk();
		assertEquals(Color.RED, a.textPreview.getCurrentTextColor());
		a.onBackgroundPicked(Color.parseColor("#f2f1f0"));
		pickerOk();
		assertEquals(Color.RED, a.backgroundColor);
		((SeekBar) a.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// Progress 128 becomes the alpha of the red background, giving argb(128, 255, 0, 0).
		assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) a.textPreview.getBackground()).getColor());

		// Done is expected to add the text as a sticker item.
		click(a.fontDialog, R.id.Font_dones);
		assertTrue(item(a, 0).isSticker());
	}

	@Test
	public void brushColourIsKeptAndDrawnAndTheTextColourOnlyKept() {
		Cxrxtrsa1 a = open();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
		a.findViewById(R.id.Back_changer_layout_view).performClick();
		a.findViewById(R.id.Color_Btn_fot_imges).performClick();
		pickerOk();
		// OK on the brush picker stores red under "color_1".
		assertEquals(Color.RED, prefs.getInt("color_1", 0));
		CollageView view = a.collageView;
		// Raw canvas coordinates: the stroke runs from (100, 100) to (200, 100), so its midpoint
		// (150, 100) must be red.
		touch(view, MotionEvent.ACTION_DOWN, new float[] {100, 100});
		touch(view, MotionEvent.ACTION_MOVE, new float[] {200, 100});
		touch(view, MotionEvent.ACTION_UP, new float[] {200, 100});
		assertEquals(Color.RED, pixel(view, new float[] {150, 100}));

		a.findViewById(R.id.Color_for_Textviews).performClick();
		pickerOk();
		assertEquals(Color.RED, prefs.getInt("color_2", 0));
		// Passes when "color_1" is absent or still red, so picking the text colour must not change
		// the brush colour.
		assertFalse(prefs.contains("color_1") && prefs.getInt("color_1", 0) != Color.RED);
	}

	@Test
	public void backgroundTilesSetATextureOrAPickedColour() {
		Cxrxtrsa1 a = open();
		a.findViewById(R.id.Adding_text_back_textures).performClick();
		LinearLayout tiles = a.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		// Tile 1 selects texture backgroundIds[1]; tile 0, clicked next, opens the colour picker
		// instead.
		tiles.getChildAt(1).performClick();
		assertEquals(ShapeCollageApp.backgroundIds[1], a.textureRes);

		tiles.getChildAt(0).performClick();
		pickerOk();
		// Scans row 400 of the frame bitmap for the first pixel that is not fully transparent. The
		// test expects the picked red two pixels further in, in frame space.
		int x = 0;
		while (a.collageView.getBitmap().getPixel(x, 400) == 0) {
			x++;
		}
		assertEquals(Color.RED, pixel(a.collageView, at(a.collageView, new float[] {x + 2, 400})));
		// A colour pick must leave the chosen texture id unchanged.
		assertEquals(ShapeCollageApp.backgroundIds[1], a.textureRes);
	}

	@Test
	public void saveWritesTheCollageAndOpensItInCada1() throws Exception {
		Cxrxtrsa1 a = open();
		addPhoto(a, 0, photo("a.png", Color.RED));
		// Photos fill cells 0 and 1, so the sticker added next is item 2.
		addPhoto(a, 1, photo("b.png", Color.GREEN));
		a.findViewById(R.id.Sticker_layout_views).performClick();
		a.clipArtAdapter.getView(0, null, new FrameLayout(a)).performClick();
		RectF box = item(a, 2).getMappedBounds();
		// Pressing at the centre of the sticker's box and moving 20 pixels right drags it.
		touch(a.collageView, MotionEvent.ACTION_DOWN, new float[] {box.centerX(), box.centerY()});
		touch(a.collageView, MotionEvent.ACTION_MOVE, new float[] {box.centerX() + 20, box.centerY()});
		touch(a.collageView, MotionEvent.ACTION_UP, new float[] {box.centerX() + 20, box.centerY()});
		a.findViewById(R.id.Save_img_creations).performClick();
		idle();
		assertTrue(ShadowToast.showedToast("Save photo in your Creations"));
		Intent saved = shadowOf(a).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), saved.getComponent().getClassName());
		// lastPath is the written file, and the started Cada1 intent carries it as its data path.
		assertEquals(a.lastPath, saved.getData().getPath());
		Bitmap picture = BitmapFactory.decodeFile(a.lastPath);
		// The saved picture is expected to be as wide as the view.
		assertEquals(a.collageView.getWidth(), picture.getWidth());
		// The dragged sticker is in the picture without the selection box just above it (the frame
		// may cross that row in white, the box would cover all of it).
		box = item(a, 2).getMappedBounds();
		// The box here is read after the drag, so the row checked sits just above the sticker's
		// new place; each white pixel on it counts once.
		int white = 0;
		for (int x = (int) box.left; x < box.right; x++) {
			white += picture.getPixel(x, (int) box.top - 1) == Color.WHITE ? 1 : 0;
		}
		assertTrue(white < box.width() / 2);
	}
}
