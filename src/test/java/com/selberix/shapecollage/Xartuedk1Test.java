/*
 * Robolectric tests that drive the Xartuedk1 collage editor through its own views and dialogs,
 * from opening on a frame, through photos, stickers, text, brush, background and frame changes, to
 * saving and leaving. Helpers open the editor with a type 1, frame fitnes1 intent. They map frame
 * coordinates onto the canvas, tap there, answer each screen the editor starts for a result, and
 * draw the sticker view into a bitmap so tests can read pixels. The static FrameData2 lists are
 * reset before every test. Tests that call serveFrames start a local FrameServer and stop it
 * themselves once the online frame has loaded.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import com.selberix.frameserver.FrameServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make Bitmap drawing, PNG compression and getPixel produce real pixels, which the
 * picture, flip, brush and background assertions read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Xartuedk1Test {
	/**
	 * Application context used for system services, the cache directory that picture files go to,
	 * and editor intents.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Set only by serveFrames; it stays null in offline tests.
	 */
	private FrameServer server;

	@Before
	public void reset() {
		// Background work of AsyncTasks runs synchronously on the calling thread, so only the
		// main-looper callbacks are left, and idle() flushes them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Clears the frame URL lists and the selection so that start(true) only sees URLs a test
		// set through serveFrames.
		FrameData2.thumbUrls = FrameData2.imageUrls = null;
		FrameData2.selectedImage = null;
	}

	private static void idle() {
		// Runs every task queued on the paused main looper, so results posted by clicks, dialogs
		// and tasks are applied before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lists the stand-in server's frames in FrameData2, as the online gallery does (entry i is shapeIds[i]). */
	private void serveFrames() throws Exception {
		// Port 0 is passed, and the URLs below read the actual port back from getPort().
		server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
		FrameData2.thumbUrls = new ArrayList<String>();
		FrameData2.imageUrls = new ArrayList<String>();
		for (int i = 1; i <= 16; i++) {
			// The "%s" survives the concatenation and is filled by the next two format calls: for
			// i = 3 the base ends "/%s/03.png", giving ".../thumbs/03.png" and
			// ".../frames/03.png".
			String base = "http://127.0.0.1:" + server.getPort() + "/%s/" + String.format("%02d.png", i);
			FrameData2.thumbUrls.add(String.format(base, "thumbs"));
			FrameData2.imageUrls.add(String.format(base, "frames"));
		}
		// Selects the first served frame, the entry that belongs with shapeIds[0].
		FrameData2.selectedImage = FrameData2.imageUrls.get(0);
	}

	/** Opens the editor on frame fitnes1 (offline: the frame from the app's resources). */
	private Xartuedk1 start(boolean online) {
		if (!online) {
			// A null active network makes the editor see no connection, so it takes the frame from
			// resources instead of downloading it.
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		// Extras "type" = 1 and "frame" = the fitnes1 drawable id select the collage and frame
		// that the editor opens.
		Intent intent = new Intent(context, Xartuedk1.class).putExtra("type", 1).putExtra("frame", R.drawable.fitnes1);
		// setup() runs the activity through create, start and resume, and visible() attaches its
		// window so the views are measured and laid out; touches and pixel() need real sizes.
		Xartuedk1 editor = Robolectric.buildActivity(Xartuedk1.class, intent).setup().visible().get();
		idle();
		return editor;
	}

	/** A picture, left half red and right half blue. */
	private String picture(String name) throws Exception {
		int[] pixels = new int[3600];
		// Pixels are row-major in a 60x60 bitmap, so i % 60 is the column: columns 0-29 are red
		// and 30-59 blue, e.g. i = 95 is column 35, blue.
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = i % 60 < 30 ? Color.RED : Color.BLUE;
		}
		Bitmap bitmap = Bitmap.createBitmap(pixels, 60, 60, Bitmap.Config.ARGB_8888);
		// Written to the cache directory as a lossless PNG so the editor can decode it by path;
		// reusing a name overwrites the file.
		File file = new File(context.getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/**
	 * Sends a DOWN at p and an UP 10 ms later at `to`, or at p again when no target is given,
	 * through dispatchTouchEvent as real input would; there is no MOVE between them.
	 */
	private static void touch(View view, float[] p, float... to) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
		// No target makes the gesture a tap on the spot.
		to = to.length > 0 ? to : p;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, to[0], to[1], 0));
	}

	/** A point of the frame (480x800) on the canvas. */
	private static float[] onCanvas(Xartuedk1 editor, float x, float y) {
		// The frame fills the screen less the margin on each side: on a 1080-wide screen with
		// margin.left 60, x = 240 maps to 240 * (1080 - 120) / 480 + 60 = 540.
		Point screen = editor.getDisplaySize();
		RectF margin = editor.stickerView.frameRect;
		return new float[] {x * (screen.x - 2 * margin.left) / 480f + margin.left,
				y * (screen.y - 2 * margin.top) / 800f + margin.top};
	}

	/** The point of cell i (0-based), where its "+" is drawn. */
	private static float[] cell(Xartuedk1 editor, int i) {
		// The first two values of a cell's bounds are its origin in frame coordinates, the point
		// where the editor draws the "+".
		float[] origin = ((ShapeCollageApp) editor.getApplication()).getShapeBounds(editor.frameId)[i];
		return onCanvas(editor, origin[0], origin[1]);
	}

	/** Answers the screen the editor started last, checking its class and request code. */
	private static void answer(Activity editor, Class<?> screen, int request, String key, String path) {
		// Takes the oldest started-for-result intent not yet consumed, checks its target and
		// request code, then delivers RESULT_OK with the single extra key = path.
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		assertEquals(request, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
	}

	/** Taps the "+" of cell i and answers the picker; returns the placed photo. */
	private ImageItem addPhoto(Xartuedk1 editor, int i) throws Exception {
		// Tapping an empty cell's "+" starts Cadu1 with request 100; the picked file is named
		// after the cell so tests can tell photos apart.
		touch(editor.stickerView, cell(editor, i));
		answer(editor, Cadu1.class, 100, "path", picture("cell" + i + ".png"));
		// Takes the last item of the image list, where the newly placed photo is expected.
		return (ImageItem) editor.stickerView.getImages().get(editor.stickerView.getImages().size() - 1);
	}

	private static void click(Dialog dialog, int id) {
		// Clicks the dialog's view with that id, then idles so what the click posted has run.
		dialog.findViewById(id).performClick();
		idle();
	}

	private static void okColourPicker() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static int pixel(View view, float[] p) {
		// Draws the whole view into a fresh bitmap of its size and reads the pixel at p, truncated
		// to ints; the view must already be laid out.
		Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out.getPixel((int) p[0], (int) p[1]);
	}

	@Test
	public void opensWithTheServedFrameOverTheCellsOrWithNoFrame() throws Exception {
		serveFrames();
		Xartuedk1 editor = start(true);
		// The server is stopped once the frame has loaded, so later steps cannot fetch anything
		// more.
		server.stop();
		assertEquals(R.drawable.fitnes1, editor.frameId);
		// One cell is expected for each shape outline of the opened frame.
		assertEquals(ShapeCollageApp.getShapeOutlines(editor.frameId).length, editor.stickerView.getNumberOfRectInFrame());
		assertEquals(Bitmap.Config.ARGB_8888, editor.stickerView.getBitmap().getConfig());

		// From the launcher: no frame, so no cells.
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		// The launcher's button starts Xartuedm1; an editor built with no extras then has no frame
		// and zero cells.
		launcher.findViewById(R.id.openXartuedk1).performClick();
		assertEquals(Xartuedm1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, Robolectric.buildActivity(Xartuedk1.class).setup().get().stickerView.getNumberOfRectInFrame());
	}

	@Test
	public void plusOfAnEmptyCellPicksAPhotoClippedToThatCell() throws Exception {
		Xartuedk1 editor = start(false);
		ImageItem photo = addPhoto(editor, 1);
		assertTrue(photo.getImagePath().endsWith("cell1.png"));
		RectF clip = new RectF();
		// The clip's bounds must cover cell 1's "+" and not cell 0's, showing that the photo is
		// confined to the tapped cell.
		photo.getClipPath().computeBounds(clip, true);
		assertTrue(clip.contains(cell(editor, 1)[0], cell(editor, 1)[1]));
		assertFalse(clip.contains(cell(editor, 0)[0], cell(editor, 0)[1]));
	}

	@Test
	public void photoDialogChangesCropsFlipsAndCloses() throws Exception {
		Xartuedk1 editor = start(false);
		addPhoto(editor, 0);
		float[] p = cell(editor, 0);
		ArrayList<Object> images = editor.stickerView.getImages();

		// Tapping a filled cell opens the photo dialog instead of the picker.
		touch(editor.stickerView, p);
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		// Replacing a photo goes through Cadu1 again, but with request code 105.
		answer(editor, Cadu1.class, 105, "path", picture("other.png"));
		assertTrue(((ImageItem) images.get(0)).getImagePath().endsWith("other.png"));

		touch(editor.stickerView, p);
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		// Peeks rather than takes, so answer() below still finds the crop request, which carries
		// the current photo path as "inputpath" and returns its result as "savepath".
		assertTrue(shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("inputpath").endsWith("other.png"));
		answer(editor, Cadbe1.class, 101, "savepath", picture("cropped.png"));
		assertTrue(((ImageItem) images.get(0)).getImagePath().endsWith("cropped.png"));

		touch(editor.stickerView, p);
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		ImageItem flipped = (ImageItem) images.get(0);
		assertEquals(editor.tempPath, flipped.getImagePath());
		// cropped.png is red on the left and blue on the right, so after a horizontal flip, pixel
		// (1, 1) must be blue; the flipped bitmap is saved at editor.tempPath.
		assertEquals(Color.BLUE, flipped.bitmap.getPixel(1, 1));

		touch(editor.stickerView, p);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel only closes the dialog; the photo stays.
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
		assertEquals(1, images.size());
	}

	@Test
	public void stickerCategoriesSwitchTheGridAndAPickedStickerCanBeDeleted() {
		Xartuedk1 editor = start(false);
		editor.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.Strc_Grid_views);
		click(dialog, R.id.Str_swaps);
		// Each category button swaps the grid's adapter, so item 0 shows which list is loaded.
		assertEquals(StickerCatalog.SWAPS[0], grid.getAdapter().getItem(0));
		click(dialog, R.id.Str_mores);
		assertEquals(StickerCatalog.MORE[0], grid.getAdapter().getItem(0));

		// Clicking the item view returned by the adapter adds that sticker and closes the dialog.
		grid.getAdapter().getView(0, null, grid).performClick();
		assertFalse(dialog.isShowing());
		ImageItem sticker = (ImageItem) editor.stickerView.getImages().get(0);
		// The sticker's mapped bounds centre is tapped to open the delete prompt: "no" keeps it,
		// "yes" removes it.
		float[] p = {sticker.getMappedBounds().centerX(), sticker.getMappedBounds().centerY()};
		touch(editor.stickerView, p);
		click(ShadowDialog.getLatestDialog(), R.id.no_for_no);
		assertEquals(1, editor.stickerView.getImages().size());
		touch(editor.stickerView, p);
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	@Test
	public void textStyledInTheFontDialogBecomesASticker() {
		Xartuedk1 editor = start(false);
		editor.findViewById(R.id.Adding_text_layout_view).performClick();
		Dialog fonts = editor.fontDialog;
		editor.textPreview.setText("Hello");
		click(fonts, R.id.Font_style);
		editor.fontStyleAdapter.getView(1, null, editor.fontStyleGrid).performClick();
		click(fonts, R.id.Font_color);
		// The last catalog colour is used for both the text and the background.
		int last = StickerCatalog.colors.length - 1, colour = Color.parseColor(StickerCatalog.colors[last]);
		editor.textColorAdapter.getView(last, null, editor.textColorGrid).performClick();
		assertEquals(colour, editor.textPreview.getCurrentTextColor());
		click(fonts, R.id.FOnt_backs_color);
		editor.backgroundColorAdapter.getView(last, null, editor.backgroundColorGrid).performClick();
		((SeekBar) fonts.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// Shift binds tighter than & and | , so this is (colour & 0xffffff) | 0x80000000: opacity
		// 128 replaces the alpha, e.g. 0xff123456 becomes 0x80123456.
		assertEquals(colour & 0xffffff | 128 << 24, ((ColorDrawable) editor.textPreview.getBackground()).getColor());
		click(fonts, R.id.Font_bolod_or_not);
		// After the bold button is clicked the preview's horizontal gravity is expected to be
		// LEFT.
		assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(fonts, R.id.Font_keyboard);

		// Done closes the font dialog and adds the styled text to the canvas as a sticker item.
		click(fonts, R.id.Font_dones);
		assertFalse(fonts.isShowing());
		assertTrue(((ImageItem) editor.stickerView.getImages().get(0)).isSticker());
	}

	@Test
	public void brushDrawsInThePickedColourKeptInPreferencesWithUndoAndRedo() {
		Xartuedk1 editor = start(false);
		editor.findViewById(R.id.Back_changer_layout_view).performClick();
		((SeekBar) editor.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(3);
		// The test expects brush size progress 3 to leave pendingSlot at 10.
		assertEquals(10, editor.pendingSlot);
		editor.findViewById(R.id.Color_Btn_fot_imges).performClick();
		okColourPicker();
		// The accepted colour is kept in the default shared preferences under "color_1".
		assertEquals(0xffff0000, android.preference.PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));

		View view = editor.stickerView;
		// A horizontal drag across the canvas at y = 40; its middle must be painted red.
		touch(view, new float[] {20, 40}, view.getWidth() - 20, 40);
		float[] middle = {view.getWidth() / 2f, 40};
		assertEquals(0xffff0000, pixel(view, middle));
		// Refresh undoes the stroke, and Dont_refresh redoes it, so the middle pixel goes from red
		// to not red and back.
		editor.findViewById(R.id.Refresh_click_imgves).performClick();
		assertNotEquals(0xffff0000, pixel(view, middle));
		editor.findViewById(R.id.Dont_refresh_imgsvs).performClick();
		assertEquals(0xffff0000, pixel(view, middle));
	}

	@Test
	public void backgroundOptionsSetATextureOrAPickedColour() {
		Xartuedk1 editor = start(false);
		editor.findViewById(R.id.Adding_text_back_textures).performClick();
		ViewGroup textures = (ViewGroup) editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		textures.getChildAt(1).performClick();
		// Tile 1 sets a texture: the editor's textureId becomes backgroundIds[1].
		assertEquals(ShapeCollageApp.backgroundIds[1], editor.textureId);

		// Tile 0 opens the colour picker instead of setting a texture.
		textures.getChildAt(0).performClick();
		okColourPicker();
		// The frame's border (outside the cells) takes the picked colour.
		assertEquals(0xffff0000, pixel(editor.stickerView, onCanvas(editor, 400, 100)));
	}

	@Test
	public void frameStripChangesTheFrameInPlaceKeepingThePhotos() throws Exception {
		serveFrames();
		Xartuedk1 editor = start(true);
		addPhoto(editor, 0);
		editor.findViewById(R.id.Adding_template_Layout_view).performClick();
		ViewGroup strip = (ViewGroup) editor.findViewById(R.id.Framestyle_linyerlayouts);
		// Child 5 of the strip maps to shapeIds[5]; the frame changes while the placed photo stays
		// in the list.
		strip.getChildAt(5).performClick();
		// The new frame is downloaded, so the looper is idled before the server is stopped.
		idle();
		server.stop();
		assertEquals(ShapeCollageApp.shapeIds[5], editor.frameId);
		assertEquals(ShapeCollageApp.getShapeOutlines(editor.frameId).length, editor.stickerView.getNumberOfRectInFrame());
		assertEquals(1, editor.stickerView.getImages().size());

		// With the server gone, another frame's download fails and changes nothing.
		Bitmap frame = editor.stickerView.getBitmap();
		strip.getChildAt(6).performClick();
		idle();
		// Same instance: the failed download leaves the current frame bitmap untouched.
		assertSame(frame, editor.stickerView.getBitmap());
	}

	@Test
	public void savesOnlyWhenEveryCellHasAPhotoThenShowsThePicture() throws Exception {
		Xartuedk1 editor = start(false);
		int cells = editor.stickerView.getNumberOfRectInFrame();
		// Fills every cell but the last, so the first save must be refused.
		for (int i = 0; i < cells - 1; i++) {
			addPhoto(editor, i);
		}
		// Drops the picker intents already started, so getNextStartedActivity only sees what save
		// starts.
		shadowOf(editor).clearNextStartedActivities();
		editor.findViewById(R.id.Save_img_creations).performClick();
		idle();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		addPhoto(editor, cells - 1);
		shadowOf(editor).clearNextStartedActivities();
		editor.findViewById(R.id.Save_img_creations).performClick();
		idle();
		Intent shown = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		// The saved picture is opened in Cada1, with the intent data pointing at the written file.
		assertTrue(new File(shown.getData().getPath()).isFile());
	}

	@Test
	public void backClosesTheOpenPanelFirstThenLeaves() {
		Xartuedk1 editor = start(false);
		editor.findViewById(R.id.Back_changer_layout_view).performClick();
		// The first back press only hides the brush panel opened above; the second finishes the
		// activity.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.Linyerstyle_foR_photo_settingd).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}
}
