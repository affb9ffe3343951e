/*
 * Exercises ShapeCollageActivity on a 480x800 mdpi screen, with each test opening its own visible
 * editor through open with type 0 and a chosen frame. AsyncTask background work is held in a
 * paused executor, and every gesture and click helper ends in idle, which alternates main-looper
 * messages and queued tasks until neither has work left. Photo requests are read with started
 * before they are answered, which also keeps them out of the plain started queue that the save
 * test reads. Results are checked through drawn pixels, clip-path bounds, preferences, toasts and
 * started intents.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

// A 480x800 screen shows frames at scale 1: fitnes1 has cell 0 at (100,100), cell 1 at (300,600).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ShapeCollageActivityTest {
	/**
	 * The Robolectric application; it supplies the cache folder for pictures and the default
	 * shared preferences.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private ShapeCollageActivity editor;

	// The tasks' background halves run on another thread when idle() lets them.
	private static final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void queueTasks() {
		// Runs before every test, so each test starts with an empty executor hooked to
		// ShadowPausedAsyncTask.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	private void open(int frame) {
		// Type 0 with the given frame; visible() lays the views out, which gives the touch, draw
		// and button-width checks real sizes.
		Intent intent = new Intent(context, ShapeCollageActivity.class).putExtra("type", 0).putExtra("frame", frame);
		editor = Robolectric.buildActivity(ShapeCollageActivity.class, intent).setup().visible().get();
	}

	/** A 40x40 picture, top half one colour, bottom half another. */
	private String picture(String name, int top, int bottom) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// eraseColor fills every row with the bottom colour, then the clip limits drawColor to
		// rows 0-19.
		bitmap.eraseColor(bottom);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, 40, 20);
		canvas.drawColor(top);
		File file = new File(context.getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static void idle() {
		// Repeats because a finished task posts to the main looper and a message can queue a new
		// task; it stops when runAll runs nothing.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.runAll() > 0);
	}

	private void touch(float x1, float y1, float x2, float y2) {
		// DOWN at the start, then MOVE and UP at the end, 10 ms apart, dispatched so that
		// listeners see them too.
		long t = SystemClock.uptimeMillis();
		editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
		editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
		idle();
	}

	private void tap(float x, float y) {
		touch(x, y, x, y);
	}

	/**
	 * The click overloads differ only in where the id is looked up; each one ends in idle.
	 */
	private void click(int id) {
		click(editor.findViewById(id));
	}

	private static void click(Dialog dialog, int id) {
		click(dialog.findViewById(id));
	}

	private static void click(View view) {
		view.performClick();
		idle();
	}

	private static void okColourPicker() {
		// Presses the positive button of the newest AlertDialog; the tests expect 0xffff0000 as
		// the picked colour.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private Intent started(int requestCode) {
		// Checks the request code, then also pops the plain started entry, so the save test's
		// getNextStartedActivity sees only later intents.
		IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		shadowOf(editor).getNextStartedActivity();
		return started.intent;
	}

	private void answer(Intent started, String key, String path) {
		// RESULT_OK with one string extra, "path" or "savepath", followed by idle so the result is
		// applied.
		shadowOf(editor).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
	}

	private void addPhoto(float x, float y, String path) {
		tap(x, y);
		Intent pick = started(100);
		// An empty-cell tap must start request 100 aimed at Cadu1.
		assertEquals(Cadu1.class.getName(), pick.getComponent().getClassName());
		answer(pick, "path", path);
	}

	private ImageItem item() {
		return (ImageItem) editor.stickerView.getImages().get(0);
	}

	private int pixel(int x, int y) {
		// A new 480x800 bitmap on each call, so every read reflects the current drawing.
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		editor.stickerView.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void opensFromLauncherAndChooserWithItsFrameOrWithoutOne() {
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		// The launcher opens the NativeAdActivity chooser; item 0 gives type 339, two cells and an
		// opaque frame pixel at (324,410).
		launcher.findViewById(R.id.openShapeCollageActivity).performClick();
		Intent choose = shadowOf(launcher).getNextStartedActivity();
		NativeAdActivity chooser = Robolectric.buildActivity(NativeAdActivity.class, choose).setup().get();
		((GridView) chooser.findViewById(R.id.frameGrid)).performItemClick(null, 0, 0);
		editor = Robolectric.buildActivity(ShapeCollageActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
		assertEquals(339, ShapeCollageActivity.collageType);
		assertEquals(2, editor.stickerView.getNumberOfRectInFrame());
		assertEquals(0xffc62828, editor.stickerView.getBitmap().getPixel(324, 410));

		// Without an intent there is no frame: zero cells and a transparent pixel.
		editor = Robolectric.buildActivity(ShapeCollageActivity.class).setup().get();
		assertEquals(0, editor.stickerView.getNumberOfRectInFrame());
		assertEquals(0, editor.stickerView.getBitmap().getPixel(324, 410));
	}

	@Test
	public void thePickedPictureFillsTheTappedCellOnly() throws Exception {
		open(R.drawable.fitnes1);
		String red = picture("red", Color.RED, Color.RED);
		addPhoto(300, 600, red);
		assertEquals(red, item().getImagePath());
		RectF cell = new RectF();
		// Cell 1's clip bounds are (121,415)-(478,800), which contain the tap at (300,600) and
		// exclude (100,100).
		item().getClipPath().computeBounds(cell, true);
		assertEquals(new RectF(121, 415, 478, 800), cell);
		assertEquals(Color.RED, pixel(300, 600));
		assertNotEquals(Color.RED, pixel(100, 100));
	}

	@Test
	public void photoDialogFlipsChangesCropsAndCloses() throws Exception {
		open(R.drawable.fitnes1);
		// Red on top, blue below: after the flip the file's pixel (0,0) is blue, so rows are
		// reversed top to bottom.
		addPhoto(100, 100, picture("redblue", Color.RED, Color.BLUE));

		tap(100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		Bitmap flipped = BitmapFactory.decodeFile(item().getImagePath());
		assertEquals(Color.BLUE, flipped.getPixel(0, 0));

		String green = picture("green", Color.GREEN, Color.GREEN);
		tap(100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		// Request 105 swaps the photo's path for the green file.
		answer(started(105), "path", green);
		assertEquals(green, item().getImagePath());

		String yellow = picture("yellow", Color.YELLOW, Color.YELLOW);
		tap(100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		Intent crop = started(101);
		// The crop request carries the current photo (green) as inputpath, and its savepath
		// (yellow) is then drawn in cell 0.
		assertEquals(green, crop.getStringExtra("inputpath"));
		answer(crop, "savepath", yellow);
		assertEquals(Color.YELLOW, pixel(100, 100));

		tap(100, 100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cansel_cansles only closes the dialog.
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void stickerCategoriesSwitchTheGridAndAStickerIsDeletedOnlyOnYes() {
		open(R.drawable.fitnes1);
		click(R.id.Sticker_layout_views);
		Dialog stickers = ShadowDialog.getLatestDialog();
		// The hungry category puts HUNGRY[0] first in the grid; clicking cell 1 closes the dialog
		// and adds a sticker.
		click(stickers, R.id.Str_hungry);
		GridView grid = stickers.findViewById(R.id.Strc_Grid_views);
		assertEquals(StickerCatalog.HUNGRY[0], grid.getAdapter().getItem(0));
		grid.getAdapter().getView(1, null, grid).performClick();
		assertFalse(stickers.isShowing());
		assertTrue(item().isSticker());

		tap(240, 400);
		Dialog ask = ShadowDialog.getLatestDialog();
		// These width checks rely on laid-out sizes, which exist because open called visible().
		for (int id : new int[] { R.id.yes_for_yes, R.id.no_for_no }) {
			// Each button is wide enough for its word.
			Button button = ask.findViewById(id);
			float word = button.getPaint().measureText(button.getText().toString());
			assertTrue(button.getWidth() >= button.getPaddingLeft() + word + button.getPaddingRight());
		}
		// No leaves the one sticker in place, and yes then removes it.
		click(ShadowDialog.getLatestDialog(), R.id.no_for_no);
		assertEquals(1, editor.stickerView.getImages().size());
		tap(240, 400);
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextAndDoneAddsItAsASticker() {
		open(R.drawable.fitnes1);
		click(R.id.Adding_text_layout_view);
		Dialog font = editor.fontDialog;
		// Done with empty text only shows a toast and leaves the dialog open.
		click(font, R.id.Font_dones);
		assertEquals("Please Text Add...", ShadowToast.getTextOfLatestToast());
		assertTrue(font.isShowing());

		editor.textPreview.setText("Hello");
		// The typeface is captured first so the test can show that font 1 changes it.
		Object plain = editor.textPreview.getTypeface();
		click(font, R.id.Font_style);
		GridView fonts = font.findViewById(R.id.Font_styles);
		fonts.getAdapter().getView(1, null, fonts).performClick();
		assertNotEquals(plain, editor.textPreview.getTypeface());

		click(font, R.id.Font_color);
		GridView colours = font.findViewById(R.id.Font_color_grids);
		// Colour cell 4 sets the text colour to StickerCatalog.colors[4].
		colours.getAdapter().getView(4, null, colours).performClick();
		assertEquals(Color.parseColor(StickerCatalog.colors[4]), editor.textPreview.getCurrentTextColor());

		click(font, R.id.FOnt_backs_color);
		GridView backs = font.findViewById(R.id.Font_color_backgrounds);
		// Background cell 4, then progress 128 gives the preview background an alpha of 128.
		backs.getAdapter().getView(4, null, backs).performClick();
		((SeekBar) font.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		int background = ((ColorDrawable) editor.textPreview.getBackground()).getColor();
		assertEquals(128, Color.alpha(background));

		click(font, R.id.Font_bolod_or_not);
		// After the bold button, the test expects left horizontal gravity on the preview.
		assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		click(font, R.id.Font_dones);
		assertFalse(font.isShowing());
		// With text present, done closes the dialog and adds the text as a sticker item.
		assertTrue(item().isSticker());
	}

	@Test
	public void brushDrawsInThePickedColourKeptInPreferencesWithUndoAndRedo() {
		open(R.drawable.fitnes1);
		click(R.id.Back_changer_layout_view);
		SeekBar size = editor.findViewById(R.id.Seekbar_size_for_breuses);
		size.setProgress(3);
		// The test expects unusedIndex to read 10 after progress 3.
		assertEquals(10, editor.unusedIndex);
		click(R.id.Color_Btn_fot_imges);
		okColourPicker();
		assertEquals(0xffff0000, PreferenceManager.getDefaultSharedPreferences(context).getInt("color_1", 0));

		// Captured before the stroke so that undo can be checked against the exact earlier pixel.
		int before = pixel(100, 300);
		touch(50, 300, 150, 300);
		assertEquals(0xffff0000, pixel(100, 300));
		// Refresh_click_imgves undoes the stroke back to the old pixel, and Dont_refresh_imgsvs
		// redoes it.
		click(R.id.Refresh_click_imgves);
		assertEquals(before, pixel(100, 300));
		click(R.id.Dont_refresh_imgsvs);
		assertEquals(0xffff0000, pixel(100, 300));

		// A new editor draws in the kept colour.
		open(R.drawable.fitnes1);
		click(R.id.Back_changer_layout_view);
		touch(50, 300, 150, 300);
		assertEquals(0xffff0000, pixel(100, 300));
	}

	@Test
	public void backgroundTakesATextureOrAPickedColourInsideTheFrame() {
		open(R.drawable.fitnes1);
		click(R.id.Adding_text_back_textures);
		LinearLayout textures = editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		// Texture child 1 stores backgroundIds[1], and child 0 opens the colour picker.
		textures.getChildAt(1).performClick();
		assertEquals(ShapeCollageApp.backgroundIds[1], editor.textureResId);

		textures.getChildAt(0).performClick();
		okColourPicker();
		// Red fills (324,410), where the frame is opaque, but not (100,100) inside cell 0.
		assertEquals(0xffff0000, pixel(324, 410));
		assertNotEquals(0xffff0000, pixel(100, 100));
	}

	@Test
	public void frameStripChangesTheFrameAndKeepsThePhotosAndStickers() throws Exception {
		open(R.drawable.fitnes1);
		addPhoto(100, 100, picture("red", Color.RED, Color.RED));
		ImageItem photo = item();
		click(R.id.Sticker_layout_views);
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.Strc_Grid_views);
		grid.getAdapter().getView(1, null, grid).performClick();
		Object sticker = editor.stickerView.getImages().get(1);
		click(R.id.Adding_template_Layout_view);
		LinearLayout strip = editor.findViewById(R.id.Framestyle_linyerlayouts);
		// Strip items are found by using a frame's drawable id as the view id; here fitnes2.
		click(strip.findViewById(R.drawable.fitnes2));
		// The new frame is opaque at (100,100), the sticker is kept, and the photo's clip is
		// recomputed to (163,9)-(480,466).
		assertEquals(0xffc62828, editor.stickerView.getBitmap().getPixel(100, 100));
		assertTrue(editor.stickerView.getImages().contains(sticker));
		RectF cell = new RectF();
		photo.getClipPath().computeBounds(cell, true);
		assertEquals(new RectF(163, 9, 480, 466), cell);
	}

	@Test
	public void savesOnlyWithEveryCellFilledAndOpensTheSavedPicture() throws Exception {
		open(R.drawable.fitnes1);
		String red = picture("red", Color.RED, Color.RED);
		addPhoto(100, 100, red);
		click(R.id.Save_img_creations);
		// With cell 1 still empty, save shows a toast and starts nothing.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		addPhoto(300, 600, red);
		// A file where the save folder goes: nothing is written, so nothing opens.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/ShapeCollage");
		folder.getParentFile().mkdirs();
		// createNewFile succeeds only if nothing exists at that path, so this also shows the
		// earlier save created no folder.
		assertTrue(folder.createNewFile());
		click(R.id.Save_img_creations);
		assertNull(shadowOf(editor).getNextStartedActivity());
		// Removing the file lets the next save create the folder and open Cada1 on a non-empty
		// file, with AppState.launchMode set to 2.
		assertTrue(folder.delete());
		click(R.id.Save_img_creations);
		Intent saved = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), saved.getComponent().getClassName());
		assertTrue(new File(saved.getData().getPath()).length() > 0);
		assertEquals(2, AppState.launchMode);
	}

	@Test
	public void backClosesTheOpenPanelFirstThenLeaves() {
		open(R.drawable.fitnes1);
		click(R.id.Adding_text_back_textures);
		// The first back press hides the texture panel (GONE) and the editor stays open; the
		// second finishes it.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.Text_texture_options).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}
}
