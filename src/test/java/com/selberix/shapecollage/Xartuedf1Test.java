/*
 * Drives Xartuedf1 the way a user reaches it: the frame server runs once for the class on a free
 * loopback port, Xartuedh1 lists its frames, and open() taps the first frame and builds the editor
 * from the intent the gallery started. Before each test, background tasks are set to run on the
 * calling thread and the device is online, and idle() then delivers what was posted to the main
 * looper. Touch points are raw view coordinates on the 480x800 mdpi screen, which the two cell
 * points and the drawn canvas size rely on.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.selberix.frameserver.FrameServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Xartuedf1 opened from its gallery on the first served frame (fitnes1) on a 480x800 screen:
 * cell 1 holds (135, 182), cell 2 (351, 629). Each job goes through Xartuedf1's own helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Xartuedf1Test {
	/**
	 * Shared by every test and started once; port 0 lets the server pick a free port, which
	 * getPort() reads back.
	 */
	private static FrameServer server;
	private Xartuedf1 editor;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
		// Points the static frame-list setting at this server for the whole class.
		AppState.frameListUrl = "http://127.0.0.1:" + server.getPort() + "/frames?cat";
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void onlineWithInlineTasks() {
		// Each background task runs on the calling thread, so only results posted to the main
		// looper wait for idle().
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		online(true);
	}

	private static void online(boolean on) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network counts as online; null leaves no active network, which the
		// offline test relies on.
		shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** The gallery taps its first frame and the editor opens on the intent it starts. */
	private void open() {
		Xartuedh1 gallery = Robolectric.buildActivity(Xartuedh1.class).setup().get();
		idle();
		GridView grid = gallery.findViewById(R.id.frameGrid);
		// Clicking row 0's view runs the gallery's tap on the first frame; the editor is then
		// built from the very intent the gallery started, extras included.
		grid.getAdapter().getView(0, null, grid).performClick();
		editor = Robolectric.buildActivity(Xartuedf1.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Down at x, then move to toX and up there, 10 ms apart on the line y; when toX equals x this
	 * is a tap, and a larger toX draws a horizontal stroke.
	 */
	private void touch(float x, float y, float toX) {
		long t = SystemClock.uptimeMillis();
		editor.stickerView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		editor.stickerView.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
		editor.stickerView.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
		idle();
	}

	private void click(View view) {
		view.performClick();
		idle();
	}

	private void click(int id) {
		click(editor.findViewById(id));
	}

	private void clickInDialog(int id) {
		click(ShadowDialog.getLatestDialog().findViewById(id));
	}

	private void tapItem(BaseAdapter adapter, int position) {
		// A fresh row view is built and clicked, so the adapter's own listener runs.
		click(adapter.getView(position, null, new FrameLayout(editor)));
	}

	private void pressOkOnColourPicker() {
		click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
	}

	/** A 60x40 picture: left half, right half. */
	private static String picture(String name, int left, int right) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		// The whole picture is first filled with right, then drawing is clipped to columns 0 to 29
		// and filled with left, so picture(name, RED, BLUE) is red on the left and blue on the
		// right.
		bitmap.eraseColor(right);
		Canvas canvas = new Canvas(bitmap);
		canvas.clipRect(0, 0, 30, 40);
		canvas.drawColor(left);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Answers the screen started for a result; returns its intent. */
	private Intent answer(int requestCode, String key, String path) {
		// Takes the next unconsumed started-for-result intent and checks only its request code
		// before replying.
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
		return started.intent;
	}

	private void addPhoto(float x, float y) throws Exception {
		touch(x, y, x);
		// Both halves are red, since these tests need a picture but not its orientation.
		answer(100, "path", picture("photo.png", Color.RED, Color.RED));
	}

	private ImageItem first() {
		return (ImageItem) editor.stickerView.getImages().get(0);
	}

	private RectF firstClip() {
		RectF bounds = new RectF();
		first().getClipPath().computeBounds(bounds, true);
		return bounds;
	}

	private Bitmap drawCanvas() {
		// The canvas is drawn at the screen's full 480x800, so pixel coordinates equal view
		// coordinates.
		Bitmap out = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		editor.stickerView.draw(new Canvas(out));
		return out;
	}

	@Test
	public void launcherOpensTheGalleryAndBackLeavesTheEditor() {
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openXartuedh1).performClick();
		assertEquals(Xartuedh1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		open();
		// The first served frame is fitnes1.
		assertEquals(R.drawable.fitnes1, editor.frameIndex);
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void offlineTheGallerySaysSoAndListsNothing() {
		online(false);
		Xartuedh1 gallery = Robolectric.buildActivity(Xartuedh1.class).setup().get();
		// When offline, the gallery shows the connection toast at once and sets no adapter on its
		// grid.
		assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
		assertNull(((GridView) gallery.findViewById(R.id.frameGrid)).getAdapter());
	}

	@Test
	public void aPickedPhotoGoesIntoTheTappedCell() throws Exception {
		open();
		addPhoto(135, 182);
		assertTrue(first().getImagePath().endsWith("photo.png"));
		// The clip holds the tapped point of cell 1 but not cell 2's point (351, 629).
		assertTrue(firstClip().contains(135, 182));
		assertFalse(firstClip().contains(351, 629));
	}

	@Test
	public void photoDialogChangesCropsFlipsAndCloses() throws Exception {
		open();
		addPhoto(135, 182);

		touch(135, 182, 135);
		clickInDialog(R.id.Choose_another_photo);
		answer(105, "path", picture("other.png", Color.GREEN, Color.GREEN));
		touch(135, 182, 135);
		clickInDialog(R.id.Effect_layouts);
		// crop.png is red on the left and blue on the right, so the flip below must bring blue to
		// the left edge.
		Intent crop = answer(101, "savepath", picture("crop.png", Color.RED, Color.BLUE));
		assertTrue(crop.getStringExtra("inputpath").endsWith("other.png"));
		assertTrue(first().getImagePath().endsWith("crop.png"));

		touch(135, 182, 135);
		clickInDialog(R.id.Layout_for_change_pics);
		// Flipping saves a new picture at editor.savePath, and the item now shows it.
		assertEquals(editor.savePath, first().getImagePath());
		assertEquals(Color.BLUE, first().bitmap.getPixel(1, first().bitmap.getHeight() / 2));

		touch(135, 182, 135);
		clickInDialog(R.id.Cansel_cansles);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Cancel only closes the dialog; the photo stays as the single item.
		assertEquals(1, editor.stickerView.getImages().size());
	}

	@Test
	public void eachStickerTabShowsItsSetAndAPickIsKeptByNoAndDeletedByYes() {
		open();
		click(R.id.Sticker_layout_views);
		Dialog dialog = ShadowDialog.getLatestDialog();
		int[] tabs = {R.id.Str_emojis, R.id.Str_swaps, R.id.Str_lovely, R.id.Str_emotions, R.id.Str_hungry, R.id.Str_flowers,
				R.id.Str_humanbody_parts, R.id.Str_text_imgs, R.id.Str_vectores, R.id.Str_flages, R.id.Str_mores};
		int[][] sets = {StickerCatalog.EMOJIS, StickerCatalog.SWAPS, StickerCatalog.LOVELY, StickerCatalog.EMOTIONS,
				StickerCatalog.HUNGRY, StickerCatalog.FLOWERS, StickerCatalog.BODY_PARTS, StickerCatalog.TEXT_IMAGES,
				StickerCatalog.VECTORS, StickerCatalog.FLAGS, StickerCatalog.MORE};
		// Tabs and sets pair by index, and each click must make the adapter's first item the first
		// id of its set.
		for (int i = 0; i < tabs.length; i++) {
			click(dialog.findViewById(tabs[i]));
			assertEquals(sets[i][0], editor.stickerAdapter.getItem(0));
		}

		// Taking sticker 0 closes the dialog; a tap at the frame centre (240, 400) then asks
		// whether to delete it: no keeps the sticker, yes removes it.
		tapItem(editor.stickerAdapter, 0);
		assertFalse(dialog.isShowing());
		touch(240, 400, 240);
		clickInDialog(R.id.no_for_no);
		assertTrue(first().isSticker());
		touch(240, 400, 240);
		clickInDialog(R.id.yes_for_yes);
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextThatApplyTurnsIntoASticker() {
		open();
		click(R.id.Adding_text_layout_view);
		// Done with no text shows a toast and keeps the dialog open.
		click(editor.fontDoneButton);
		assertEquals("Please Text Add...", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.fontDialog.isShowing());

		editor.textPreview.setText("Hello");
		click(editor.fontStyleButton);
		tapItem(editor.fontColorAdapter, 0);
		click(editor.fontColorButton);
		tapItem(editor.backColorAdapter, 4);
		// Item 4 of backColorAdapter, shown under the font colour button, sets the text colour to
		// colors[4].
		assertEquals(Color.parseColor(StickerCatalog.colors[4]), editor.textPreview.getCurrentTextColor());
		click(editor.fontBackColorButton);
		InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard must be hidden while the background list is open; only the keyboard button
		// brings it back.
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		tapItem(editor.backgroundAdapter, 1);
		// OK takes red, and the bar at 128 gives 0x80ff0000, which is red at alpha 128.
		pressOkOnColourPicker();
		((SeekBar) editor.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		assertEquals(0x80ff0000, ((ColorDrawable) editor.textPreview.getBackground()).getColor());
		click(editor.boldButton);
		assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(editor.keyboardButton);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		click(editor.fontDoneButton);
		assertFalse(editor.fontDialog.isShowing());
		assertTrue(first().isSticker());
	}

	@Test
	public void brushDrawsInThePickedKeptColour() {
		open();
		click(R.id.Color_Btn_fot_imges);
		pressOkOnColourPicker();
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		click(R.id.Back_changer_layout_view);
		// A stroke from (50, 200) to (250, 200) passes through (150, 200), which must be red.
		touch(50, 200, 250);
		assertEquals(Color.RED, drawCanvas().getPixel(150, 200));
	}

	@Test
	public void backgroundTakesATextureOrAPickedColour() {
		open();
		click(R.id.Adding_text_back_textures);
		LinearLayout tiles = editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		click(tiles.getChildAt(1));
		// Tile 1 selects backgroundIds[1]; tile 0 opens the colour picker, and OK paints the
		// background, checked at (400, 100).
		assertEquals(ShapeCollageApp.backgroundIds[1], editor.textureResId);

		click(tiles.getChildAt(0));
		pressOkOnColourPicker();
		assertEquals(Color.RED, drawCanvas().getPixel(400, 100));
	}

	@Test
	public void frameStripFetchesTheTappedFrameAndMovesThePhotoIntoIt() throws Exception {
		open();
		addPhoto(135, 182);
		LinearLayout strip = editor.findViewById(R.id.Framestyle_linyerlayouts);
		click(strip.getChildAt(1));
		// Strip tile 1 is the second served frame, fitnes2; its bitmap must match the served
		// 02.png pixel for pixel, and the photo's clip must move inside that frame's cell.
		assertEquals(R.drawable.fitnes2, editor.frameIndex);
		assertTrue(editor.stickerView.getBitmap().sameAs(BitmapFactory.decodeFile("stubs/frameserver/frames/02.png")));
		assertTrue(firstClip().contains(343, 221));
	}

	@Test
	public void aFullCollageIsSavedAndShownInCada1() throws Exception {
		open();
		addPhoto(135, 182);
		addPhoto(351, 629);
		// Clears the picker intents, so the next started activity is the one save opens.
		shadowOf(editor).clearNextStartedActivities();
		click(R.id.Save_img_creations);
		Intent shown = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		// The saved file must exist with content, since length() is 0 for a missing file.
		assertTrue(new File(shown.getData().getPath()).length() > 0);
	}
}
