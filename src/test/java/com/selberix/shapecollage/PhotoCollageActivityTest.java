/*
 * Drives PhotoCollageActivity on a 480x800 mdpi screen with real touches, clicks and activity
 * results, then checks what happened by reading drawn pixels, preferences, toasts and started
 * intents. setUp builds a visible editor before every test, and every gesture or click helper ends
 * in idle, so queued main-looper messages and paused AsyncTask work have finished before any
 * assertion runs. A photo reaches the editor in two steps: started pops the request the editor
 * sent, then answer replies to that same intent, so the two must be called in that order.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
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

// The jobs that PhotoCollageActivity does through its own helpers (ShapeCollageActivityTest covers
// the rest of the screen). At 480x800 fitnes1 has cell 0 at (100,100), cell 1 at (300,600).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PhotoCollageActivityTest {
	/**
	 * The Robolectric application, used here for the cache folder and for the default shared
	 * preferences.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private PhotoCollageActivity editor;

	/**
	 * Static so the static idle helper can drain it; AsyncTask background work waits in this queue
	 * and runs only inside idle.
	 */
	private static final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		// Sends ShadowPausedAsyncTask background work to the paused executor, so no task body runs
		// until a test calls idle.
		ShadowPausedAsyncTask.overrideExecutor(background);
		// Collage type 339 with the fitnes1 frame; the launcher test below expects the same type
		// after a chooser pick.
		Intent intent = new Intent(context, PhotoCollageActivity.class).putExtra("type", 339).putExtra("frame", R.drawable.fitnes1);
		// visible() attaches the window, so views are laid out before dispatchTouchEvent and draw
		// reach them.
		editor = Robolectric.buildActivity(PhotoCollageActivity.class, intent).setup().visible().get();
	}

	/**
	 * eraseColor fills all 40 rows with the bottom colour, then the clip limits drawColor to rows
	 * 0-19, giving a top half and a bottom half; the PNG goes to the cache folder and overwrites
	 * any earlier file with the same name.
	 */
	private String picture(String name, int top, int bottom) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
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

	/**
	 * Loops because a finished background task posts its result to the main looper, and that
	 * message may queue another task; the loop stops only once runAll finds nothing left to run.
	 */
	private static void idle() {
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.runAll() > 0);
	}

	/**
	 * Sends DOWN at (x1,y1), then MOVE and UP at (x2,y2), 10 ms apart, through dispatchTouchEvent,
	 * so touch listeners as well as onTouchEvent see the gesture.
	 */
	private void touch(float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
		editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
		idle();
	}

	/**
	 * A stroke with no travel; on an empty cell the tests expect photo request 100, and on a photo
	 * or sticker they expect a dialog.
	 */
	private void tap(float x, float y) {
		touch(x, y, x, y);
	}

	private static void click(View view) {
		view.performClick();
		idle();
	}

	/**
	 * All three click overloads end in idle; this one looks the id up in the editor's layout, the
	 * next one in a dialog.
	 */
	private void click(int id) {
		click(editor.findViewById(id));
	}

	private static void click(Dialog dialog, int id) {
		click(dialog.findViewById(id));
	}

	/**
	 * Presses the positive button of the newest AlertDialog, which the tests use as the colour
	 * picker; they then expect 0xffff0000 as the picked colour.
	 */
	private static void okColourPicker() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * Pops the next started-for-result intent and checks its request code, then also pops the next
	 * plain started activity, so a later getNextStartedActivity call does not return this request.
	 */
	private Intent started(int requestCode) {
		IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		shadowOf(editor).getNextStartedActivity();
		return started.intent;
	}

	/**
	 * Replies RESULT_OK with one string extra: "path" for a picked photo, "savepath" for a crop
	 * result.
	 */
	private void answer(Intent started, String key, String path) {
		shadowOf(editor).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
	}

	private void addPhoto(float x, float y, String path) {
		tap(x, y);
		answer(started(100), "path", path);
	}

	/**
	 * The first entry of the editor's item list, which in these tests is the first photo or
	 * sticker added.
	 */
	private ImageItem item() {
		return (ImageItem) editor.stickerView.getImages().get(0);
	}

	/**
	 * Renders the whole view into a new 480x800 bitmap on every call, so the colour read reflects
	 * the current state.
	 */
	private int pixel(int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		editor.stickerView.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void launcherAndChooserOpenItOnEachTappedFrameAndBackLeaves() {
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openPhotoCollageActivity).performClick();
		FrameSelectActivity chooser = Robolectric.buildActivity(FrameSelectActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
		GridView grid = chooser.findViewById(R.id.frameGrid);
		// Grid position 0 opens a frame that is opaque at (324,410) and transparent (0) at
		// (100,100); position 1 opens a frame that is opaque at (100,100).
		grid.performItemClick(null, 0, 0);
		editor = Robolectric.buildActivity(PhotoCollageActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
		assertEquals(0xffc62828, editor.stickerView.getBitmap().getPixel(324, 410));
		assertEquals(0, editor.stickerView.getBitmap().getPixel(100, 100));

		grid.performItemClick(null, 1, 1);
		editor = Robolectric.buildActivity(PhotoCollageActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
		// collageType is static, so it holds the value set by the most recently created editor.
		assertEquals(339, PhotoCollageActivity.collageType);
		assertEquals(0xffc62828, editor.stickerView.getBitmap().getPixel(100, 100));

		// With no panel open, back finishes the editor.
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void thePickedPictureFillsTheTappedCell() throws Exception {
		String red = picture("red", Color.RED, Color.RED);
		addPhoto(300, 600, red);
		assertEquals(red, item().getImagePath());
		assertEquals(Color.RED, pixel(300, 600));
		// The red picture fills cell 1 only; cell 0 at (100,100) stays another colour.
		assertNotEquals(Color.RED, pixel(100, 100));
	}

	@Test
	public void photoDialogFlipsChangesCropsAndCloses() throws Exception {
		// Red on top, blue below: after the flip the file's pixel (0,0) is blue, so the flip moves
		// the bottom row to the top.
		addPhoto(100, 100, picture("redblue", Color.RED, Color.BLUE));
		tap(100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.BLUE, BitmapFactory.decodeFile(item().getImagePath()).getPixel(0, 0));

		// The file is written before the dialog opens, so it exists when request 105 is answered
		// with its path.
		String green = picture("green", Color.GREEN, Color.GREEN);
		tap(100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		answer(started(105), "path", green);
		assertEquals(Color.GREEN, pixel(100, 100));

		tap(100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		// Request 101 targets Cadbe1 with the current photo (the green file) as inputpath, and the
		// returned savepath replaces the photo.
		Intent crop = started(101);
		assertEquals(Cadbe1.class.getName(), crop.getComponent().getClassName());
		assertEquals(green, crop.getStringExtra("inputpath"));
		answer(crop, "savepath", picture("yellow", Color.YELLOW, Color.YELLOW));
		assertEquals(Color.YELLOW, pixel(100, 100));

		tap(100, 100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cansel_cansles only closes the dialog.
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aStickerIsDeletedOnlyOnYes() {
		click(R.id.Sticker_layout_views);
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.Strc_Grid_views);
		// Grid item 1 adds a sticker; tapping (240,400) then opens the delete prompt, where no
		// keeps the sticker and yes removes it.
		grid.getAdapter().getView(1, null, grid).performClick();
		tap(240, 400);
		click(ShadowDialog.getLatestDialog(), R.id.no_for_no);
		assertEquals(1, editor.stickerView.getImages().size());
		tap(240, 400);
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	@Test
	public void textBackgroundTakesTheAlphaOfTheSeekBar() {
		click(R.id.Adding_text_layout_view);
		Dialog font = editor.fontDialog;
		click(font, R.id.FOnt_backs_color);
		GridView backs = font.findViewById(R.id.Font_color_backgrounds);
		// Background colour 4, then progress 128 sets the preview's alpha to 128 and leaves its
		// RGB equal to editor.backgroundColor.
		backs.getAdapter().getView(4, null, backs).performClick();
		((SeekBar) font.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		int background = ((ColorDrawable) editor.textPreview.getBackground()).getColor();
		assertEquals(128, Color.alpha(background));
		assertEquals(editor.backgroundColor & 0xffffff, background & 0xffffff);
	}

	@Test
	public void pickedColourDrawsTheBrushButATextColourIsOnlyKept() {
		click(R.id.Color_for_Textviews);
		okColourPicker();
		// A text colour is stored under color_2 and leaves the brush key color_1 at its default 0.
		assertEquals(0xffff0000, PreferenceManager.getDefaultSharedPreferences(context).getInt("color_2", 0));
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(context).getInt("color_1", 0));

		click(R.id.Back_changer_layout_view);
		click(R.id.Color_Btn_fot_imges);
		okColourPicker();
		assertEquals(0xffff0000, PreferenceManager.getDefaultSharedPreferences(context).getInt("color_1", 0));
		// In brush mode, a stroke from x 50 to x 150 at y 300 paints (100,300) in the colour
		// stored under color_1.
		touch(50, 300, 150, 300);
		assertEquals(0xffff0000, pixel(100, 300));
	}

	@Test
	public void backgroundTakesATextureOrAPickedColourInsideTheFrame() {
		click(R.id.Adding_text_back_textures);
		LinearLayout textures = editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		textures.getChildAt(1).performClick();
		// Texture strip child 1 stores backgroundIds[1], and child 0 opens the colour picker
		// instead.
		assertEquals(ShapeCollageApp.backgroundIds[1], editor.textureResId);

		textures.getChildAt(0).performClick();
		okColourPicker();
		// Red shows at (324,410), where the frame itself is opaque, but not at (100,100) inside
		// cell 0.
		assertEquals(0xffff0000, pixel(324, 410));
		assertNotEquals(0xffff0000, pixel(100, 100));
	}

	@Test
	public void savesIntoCada1() throws Exception {
		String red = picture("red", Color.RED, Color.RED);
		addPhoto(100, 100, red);
		// Both cells are filled before saving; the save then shows a toast, opens Cada1 on a
		// non-empty file and sets AppState.launchMode to 2.
		addPhoto(300, 600, red);
		click(R.id.Save_img_creations);
		assertEquals("Save photo in your Creations", ShadowToast.getTextOfLatestToast());
		Intent saved = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), saved.getComponent().getClassName());
		assertTrue(new File(saved.getData().getPath()).length() > 0);
		assertEquals(2, AppState.launchMode);
	}
}
