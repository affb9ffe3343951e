/*
 * Robolectric tests of the Xartuedx1 editor on a 480x800 mdpi screen, so taps and pixel reads can
 * use frame coordinates directly. One local FrameServer runs for the whole class. Before each
 * test, the network is off, AsyncTasks run inline, and the FrameData2 selection is cleared; online
 * tests switch the network on and set URLs before open(). Touch helpers call the sticker view's
 * onTouchEvent directly and idle the main looper after each gesture or click. answer() returns the
 * handled intent so a test can also check where it went and what it carried.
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
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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

/** The editor on a 480x800 screen, so the frame fitnes1 fills it: cell 1 holds (135, 182), cell 2 (351, 629). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Xartuedx1Test {
		/**
		 * Static so the class-level start and stop share it; every test uses the same port.
		 */
		private static FrameServer server;
	/**
	 * Set by open(), or built directly in the first test.
	 */
	private Xartuedx1 editor;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void offlineWithInlineTasks() {
		// Background work of AsyncTasks runs on the calling thread; posted callbacks still need
		// idle().
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		online(false);
		FrameData2.thumbUrls = null;
		// With no selection and no thumbnail list, open() uses the frame from resources.
		FrameData2.selectedImage = null;
	}

	private static void online(boolean on) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Either a connected Wi-Fi network or none at all, which is how the editor decides whether
		// to fetch the frame online.
		shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	private static String url(String folder, int frame) {
		return String.format("http://127.0.0.1:%d/%s/%02d.png", server.getPort(), folder, frame);
	}

	private void open() {
		// Type 3 with frame fitnes1; the test then checks the static collageType and the
		// frameIndex field.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Xartuedx1.class)
				.putExtra("type", 3).putExtra("frame", R.drawable.fitnes1);
		editor = Robolectric.buildActivity(Xartuedx1.class, intent).setup().get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * DOWN at (x, y), MOVE to (toX, y), then UP, all on one row; toX == x makes a tap on the spot.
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
		// The item view comes from the adapter with a throwaway parent and is clicked, so the
		// listener the adapter attaches carries out the pick.
		click(adapter.getView(position, null, new FrameLayout(editor)));
	}

	private void pressOkOnColourPicker() {
		click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
	}

	/** A 60x40 picture: left half, right half. */
	private static String picture(String name, int left, int right) throws Exception {
		// Fills the picture with the right colour, then paints only columns 0-29 with the left
		// one: picture(..., RED, BLUE) is red for x < 30 and blue for x >= 30.
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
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
		// Takes the next started-for-result intent, checks its request code, returns RESULT_OK
		// with one extra, and idles so the result is applied.
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
		return started.intent;
	}

	private void addPhoto(float x, float y) throws Exception {
		// Taps the empty cell's "+" and answers request 100 with an all-red photo; each call
		// overwrites the same photo.png.
		touch(x, y, x);
		answer(100, "path", picture("photo.png", Color.RED, Color.RED));
	}

	private ImageItem first() {
		return (ImageItem) editor.stickerView.getImages().get(0);
	}

	private RectF firstClip() {
		RectF bounds = new RectF();
		// Exact bounds of the first item's clip, used to check which cell holds the photo.
		first().getClipPath().computeBounds(bounds, true);
		return bounds;
	}

	private Bitmap drawCanvas() {
		// Matches the screen size, so bitmap pixels equal frame coordinates.
		Bitmap out = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		editor.stickerView.draw(new Canvas(out));
		return out;
	}

	@Test
	public void opensFromTheLauncherWithoutAFrameOrWithTypeAndFrameFetchingTheOnlineFrame() {
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openXartuedx1).performClick();
		// The launcher's button opens the frame gallery; an editor built with no extras has zero
		// cells.
		assertEquals(FrameGalleryActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		editor = Robolectric.buildActivity(Xartuedx1.class).setup().get();
		assertEquals(0, editor.stickerView.getNumberOfRectInFrame());

		online(true);
		FrameData2.selectedImage = url("frames", 1);
		open();
		assertEquals(3, Xartuedx1.collageType);
		assertEquals(R.drawable.fitnes1, editor.frameIndex);
		assertEquals(2, editor.stickerView.getNumberOfRectInFrame());
		// Online with frames/01.png selected, the canvas bitmap must equal the served file, with
		// two cells and the progress dialog closed once loading ends.
		assertTrue(editor.stickerView.getBitmap().sameAs(BitmapFactory.decodeFile("stubs/frameserver/frames/01.png")));
		assertFalse(editor.progressDialog.isShowing());
	}

	@Test
	public void plusOfAnEmptyCellPicksAPhotoThatIsClippedToThatCell() throws Exception {
		open();
		touch(135, 182, 135);
		Intent pick = answer(100, "path", picture("photo.png", Color.RED, Color.RED));
		assertEquals(Cadu1.class.getName(), pick.getComponent().getClassName());

		assertTrue(first().getImagePath().endsWith("photo.png"));
		// The photo's clip covers cell 1 at (135, 182) but not cell 2 at (351, 629).
		assertTrue(firstClip().contains(135, 182));
		assertFalse(firstClip().contains(351, 629));
	}

	@Test
	public void photoDialogChangesCropsFlipsAndCloses() throws Exception {
		open();
		addPhoto(135, 182);

		touch(135, 182, 135);
		clickInDialog(R.id.Choose_another_photo);
		// Replacing the photo uses request 105; the crop then starts Cadbe1 with request 101 on
		// the replaced (green) file.
		answer(105, "path", picture("other.png", Color.GREEN, Color.GREEN));
		touch(135, 182, 135);
		clickInDialog(R.id.Effect_layouts);
		Intent crop = answer(101, "savepath", picture("crop.png", Color.RED, Color.BLUE));
		assertEquals(Cadbe1.class.getName(), crop.getComponent().getClassName());
		assertTrue(crop.getStringExtra("inputpath").endsWith("other.png"));
		assertTrue(first().getImagePath().endsWith("crop.png"));

		touch(135, 182, 135);
		clickInDialog(R.id.Layout_for_change_pics);
		assertEquals(editor.savePath, first().getImagePath());
		// crop.png is red on the left and blue on the right; after the flip, saved at
		// editor.savePath, column 1 must be blue.
		assertEquals(Color.BLUE, first().bitmap.getPixel(1, first().bitmap.getHeight() / 2));

		touch(135, 182, 135);
		clickInDialog(R.id.Cansel_cansles);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, editor.stickerView.getImages().size());
	}

	@Test
	public void stickerTabsSwitchTheSetAPickIsAddedAndYesDeletesIt() {
		open();
		click(R.id.Sticker_layout_views);
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickInDialog(R.id.Str_emojis);
		// Each tab reloads stickerAdapter, so its item 0 shows which set is loaded.
		assertEquals(StickerCatalog.EMOJIS[0], editor.stickerAdapter.getItem(0));
		clickInDialog(R.id.Str_emotions);
		assertEquals(StickerCatalog.EMOTIONS[0], editor.stickerAdapter.getItem(0));

		tapItem(editor.stickerAdapter, 0);
		assertFalse(dialog.isShowing());
		assertTrue(first().isSticker());

		// The canvas centre is tapped, where the new sticker is expected, to open its delete
		// prompt.
		touch(240, 400, 240);
		clickInDialog(R.id.yes_for_yes);
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextThatDoneTurnsIntoASticker() {
		open();
		click(R.id.Adding_text_layout_view);
		editor.textPreview.setText("Hello");
		click(editor.fontStyleButton);
		tapItem(editor.fontColorAdapter, 0);
		click(editor.fontColorButton);
		// After fontColorButton, item 4 of backColorAdapter is expected to set the text colour to
		// colors[4].
		tapItem(editor.backColorAdapter, 4);
		assertEquals(Color.parseColor(StickerCatalog.colors[4]), editor.textPreview.getCurrentTextColor());
		click(editor.fontBackColorButton);
		tapItem(editor.backgroundAdapter, 8);
		((SeekBar) editor.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// Opacity 128 replaces the alpha of colors[8]: e.g. 0xffaabbcc becomes 0x80aabbcc.
		int background = Color.parseColor(StickerCatalog.colors[8]) & 0xffffff | 0x80000000;
		assertEquals(background, ((ColorDrawable) editor.textPreview.getBackground()).getColor());
		click(editor.boldButton);
		// The bold button is expected to leave the text's horizontal gravity LEFT.
		assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(editor.keyboardButton);

		click(editor.fontDoneButton);
		assertFalse(editor.fontDialog.isShowing());
		assertTrue(first().isSticker());
	}

	@Test
	public void brushDrawsInThePickedKeptColourAndUndoRedoTakeTheStroke() {
		open();
		click(R.id.Color_Btn_fot_imges);
		pressOkOnColourPicker();
		// The colour accepted from the picker is red, and is kept under "color_1" in the default
		// preferences.
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		click(R.id.Back_changer_layout_view);
		((SeekBar) editor.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(30);
		// Brush size progress 30 is expected to be stored as lastIndex 30.
		assertEquals(30, editor.lastIndex);

		touch(50, 200, 250);
		// (150, 210) lies 10 px below the stroke's line at y = 200, so it is red only when the
		// stroke is wide enough to cover it; undo clears it and redo restores it.
		assertEquals(Color.RED, drawCanvas().getPixel(150, 210));
		click(R.id.Refresh_click_imgves);
		assertFalse(Color.RED == drawCanvas().getPixel(150, 210));
		click(R.id.Dont_refresh_imgsvs);
		assertEquals(Color.RED, drawCanvas().getPixel(150, 210));
	}

	@Test
	public void backgroundTakesATextureOrAPickedColour() {
		open();
		click(R.id.Adding_text_back_textures);
		LinearLayout tiles = editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.Text_texture_options).getVisibility());
		click(tiles.getChildAt(1));
		// Tile 1 sets the texture resource backgroundIds[1]; tile 0 opens the colour picker for
		// the border at (400, 100).
		assertEquals(ShapeCollageApp.backgroundIds[1], editor.textureResId);

		click(tiles.getChildAt(0));
		pressOkOnColourPicker();
		assertEquals(Color.RED, drawCanvas().getPixel(400, 100));
	}

	@Test
	public void frameStripFetchesTheOnlineFrameAndMovesThePhotosIntoIt() throws Exception {
		online(true);
		FrameData2.selectedImage = url("frames", 1);
		FrameData2.thumbUrls = new java.util.ArrayList<String>();
		FrameData2.imageUrls = new java.util.ArrayList<String>();
		// Sixteen served frames; the strip must show one child for each thumbnail URL.
		for (int i = 1; i <= 16; i++) {
			FrameData2.thumbUrls.add(url("thumbs", i));
			FrameData2.imageUrls.add(url("frames", i));
		}
		open();
		addPhoto(135, 182);
		LinearLayout strip = editor.findViewById(R.id.Framestyle_linyerlayouts);
		assertEquals(16, strip.getChildCount());

		click(strip.getChildAt(1));
		// Child 1 loads frames/02.png as fitnes2, and the placed photo is moved into a cell of the
		// new frame containing (343, 221).
		assertEquals(R.drawable.fitnes2, editor.frameIndex);
		assertTrue(editor.stickerView.getBitmap().sameAs(BitmapFactory.decodeFile("stubs/frameserver/frames/02.png")));
		assertTrue(firstClip().contains(343, 221));
	}

	@Test
	public void saveNeedsEveryCellThenOpensTheSavedPicture() throws Exception {
		open();
		addPhoto(135, 182);
		shadowOf(editor).clearNextStartedActivities();
		click(R.id.Save_img_creations);
		// With one of two cells empty, save shows a toast and starts nothing.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		addPhoto(351, 629);
		shadowOf(editor).clearNextStartedActivities();
		click(R.id.Save_img_creations);
		Intent shown = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		// Once both cells are filled, save writes a non-empty file and opens it in Cada1.
		assertTrue(new File(shown.getData().getPath()).length() > 0);
	}

	@Test
	public void backClosesTheOpenPanelThenLeaves() {
		open();
		click(R.id.Adding_template_Layout_view);
		// The first back press only hides the open template panel; the second finishes the
		// activity.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.Image_style_options).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}
}
