/*
 * Drives the Xartuedeth1 collage editor end to end under Robolectric with native graphics: opening
 * on a frame, filling cells from the photo picker, changing, cropping and flipping a photo,
 * stickers, text, brush, textures, the online frame strip, saving and back navigation. Helpers
 * stand in for the outside world: offline() clears the active network, photo() writes a small PNG,
 * answer() replies to the screen the editor started for a result, and idle() runs what the editor
 * posted to the main looper. A typical step is a tap, then a click in the latest dialog, then an
 * answer, each followed by idle so the editor's callbacks have run before the assertions.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.*;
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
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Xartuedeth1Test {
	/**
	 * Opens the editor with two cells, as the first test checks.
	 */
	private static final int FRAME = R.drawable.fitnes1;

	@Before
	public void setUp() {
		// Background work runs at once; its results wait on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The gallery's chosen-frame state is static, so it is cleared before each test; with no
		// chosen frame, the editor keeps its local frame.
		FrameData2.thumbUrls = FrameData2.imageUrls = null;
		FrameData2.selectedImage = null;
	}

	/**
	 * Called first by tests that must not depend on the frame server.
	 */
	private static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * With frame 0 the intent carries no extras; otherwise type 2 and the frame id are sent, and
	 * the first test expects photoType to read 2 afterwards.
	 */
	private static Xartuedeth1 open(int frame) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Xartuedeth1.class);
		if (frame != 0) {
			intent.putExtra("type", 2).putExtra("frame", frame);
		}
		Xartuedeth1 editor = Robolectric.buildActivity(Xartuedeth1.class, intent).setup().get();
		// setup() runs the lifecycle, but work the editor posts during it runs only when the
		// looper is idled.
		idle();
		return editor;
	}

	private static String photo(String name) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		// The single black corner pixel marks orientation: after a horizontal flip of this 60-wide
		// picture it must sit at x 59, as the flip step checks.
		bitmap.setPixel(0, 0, Color.BLACK);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Taps the canvas at a point of the 480x800 frame space. */
	private static void tap(Xartuedeth1 editor, float fx, float fy) {
		CollageView view = editor.stickerView;
		// The formula takes the view as 320 pixels wide, with the frame inset by frameRect.left on
		// each side; with left 10 the scale is 300 / 480 = 0.625, so frame point (100, 100) lands
		// at (72.5, 62.5 + top).
		float scale = (320f - 2 * view.frameRect.left) / 480f;
		float x = fx * scale + view.frameRect.left, y = fy * scale + view.frameRect.top;
		long t = SystemClock.uptimeMillis();
		// Down and up share one position 10 ms apart, so the view sees a tap, not a drag.
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Answers the screen started for a result, checking its request and class. */
	private static Intent answer(Activity editor, int request, Class<?> screen, String key, String path) {
		// Takes the oldest started-for-result intent not yet consumed, so calls must follow the
		// order in which the editor started its screens.
		ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(request, next.requestCode);
		assertEquals(screen.getName(), next.intent.getComponent().getClassName());
		// The reply carries the path under the key that screen is expected to use: path for the
		// picker, savepath for the crop screen.
		shadowOf(editor).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
		return next.intent;
	}

	/** "+" of the cell under a frame point, then the picker's answer. */
	private static String addPhoto(Xartuedeth1 editor, float fx, float fy, String name) throws Exception {
		tap(editor, fx, fy);
		String path = photo(name);
		// Request code 100 is the one used when an empty cell's plus opens Cadu1.
		answer(editor, 100, Cadu1.class, "path", path);
		return path;
	}

	private static ImageItem item(Xartuedeth1 editor, int i) {
		return (ImageItem) editor.stickerView.getImages().get(i);
	}

	private static void press(Activity editor, int id) {
		editor.findViewById(id).performClick();
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	private static void pick(BaseAdapter adapter, int position) {
		// A fresh row view is built for the position and clicked, which runs the adapter's own
		// click listener as a tap in the list would.
		adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication())).performClick();
		idle();
	}

	private static void pickerOk() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static RectF bounds(ImageItem item) {
		RectF r = new RectF();
		item.getClipPath().computeBounds(r, true);
		return r;
	}

	@Test
	public void opensFromTheLauncherThroughItsGalleryWithTheFrameOfItsExtras() {
		// The gallery opens the editor on the tapped frame (FrameGalleriesTest).
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		press(launcher, R.id.openXartuedeth1);
		assertEquals(Xartuedetj1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

		// Online, with no frame chosen in a gallery: the local frame stays.
		Xartuedeth1 framed = open(FRAME);
		assertEquals(2, Xartuedeth1.photoType);
		// assertSame demands the very same bitmap object, showing that the local frame was not
		// replaced by another one.
		assertSame(framed.frameBitmap, framed.stickerView.getBitmap());
		assertEquals(2, framed.stickerView.getNumberOfRectInFrame());
	}

	@Test
	public void plusOfAnEmptyCellPlacesThePickedPhotoClippedToIt() throws Exception {
		offline();
		Xartuedeth1 editor = open(FRAME);
		assertEquals(addPhoto(editor, 100, 100, "a.png"), item(editor, 0).getImagePath());
		// The first cell lies left of x 220 in view coordinates, so a right edge past that point
		// would mean the photo was clipped to the wrong cell.
		assertTrue(bounds(item(editor, 0)).right < 220);

	}

	@Test
	public void tappedPhotoIsChangedCroppedFlippedOrLeft() throws Exception {
		offline();
		Xartuedeth1 editor = open(FRAME);
		addPhoto(editor, 100, 100, "a.png");
		RectF cell = bounds(item(editor, 0));

		tap(editor, 100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		String other = photo("b.png");
		// Replacing a photo uses request 105, and the new photo must keep the cell's clip exactly.
		answer(editor, 105, Cadu1.class, "path", other);
		assertEquals(other, item(editor, 0).getImagePath());
		assertEquals(cell, bounds(item(editor, 0)));

		tap(editor, 100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		String cropped = photo("c.png");
		// Crop starts Cadbe1 with request 101 and passes the current photo as inputpath; the
		// reply's savepath becomes the item's image.
		assertEquals(other, answer(editor, 101, Cadbe1.class, "savepath", cropped).getStringExtra("inputpath"));
		assertEquals(cropped, item(editor, 0).getImagePath());

		tap(editor, 100, 100);
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		// Flipping writes a new file at lastPath, and the item now shows that file.
		assertEquals(editor.lastPath, item(editor, 0).getImagePath());
		assertEquals(Color.BLACK, BitmapLoader.loadBitmap(editor, 60, 40, true, null, editor.lastPath).getPixel(59, 0));

		tap(editor, 100, 100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void categoryButtonsSwitchTheStickersAndAPickedOneIsDeletedOnYes() {
		offline();
		Xartuedeth1 editor = open(FRAME);
		press(editor, R.id.Sticker_layout_views);
		Dialog stickers = ShadowDialog.getLatestDialog();
		click(stickers, R.id.Str_hungry);
		// The adapter's first id proves that the category button switched to the HUNGRY set.
		assertEquals(StickerCatalog.HUNGRY[0], editor.stickerAdapter.getItem(0));

		pick(editor.stickerAdapter, 1);
		// Picking a sticker closes the sticker dialog and adds the sticker as the first item.
		assertFalse(stickers.isShowing());
		assertTrue(item(editor, 0).isSticker());

		// A tap at the frame centre (240, 400) lands on the new sticker and asks whether to delete
		// it; yes empties the canvas.
		tap(editor, 240, 400);
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		offline();
		Xartuedeth1 editor = open(FRAME);
		press(editor, R.id.Adding_text_layout_view);
		Dialog font = editor.fontDialog;
		editor.textPreview.setText("Hi");

		click(font, R.id.Font_style);
		pick(editor.fontStyleAdapter, 1);
		click(font, R.id.Font_color);
		// Under Font_color the list is backColorAdapter, and its item 4 sets the text colour to
		// colors[4].
		pick(editor.backColorAdapter, 4);
		assertEquals(Color.parseColor(StickerCatalog.colors[4]), editor.textPreview.getCurrentTextColor());
		click(font, R.id.FOnt_backs_color);
		// FOnt_backs_color opens fontColorAdapter, whose item 4 becomes the background; the bar at
		// 128 then sets that colour's alpha to 128 of 255.
		pick(editor.fontColorAdapter, 4);
		((SeekBar) font.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		assertEquals(Color.argb(128, 0xf4, 0x43, 0x36), ((ColorDrawable) editor.textPreview.getBackground()).getColor());
		// "No background" after the bar was moved stays clear, not black.
		pick(editor.fontColorAdapter, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textPreview.getBackground()).getColor());
		click(font, R.id.Font_bolod_or_not);
		// After Font_bolod_or_not, the horizontal part of the gravity must read LEFT; the mask
		// drops the vertical bits.
		assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(font, R.id.Font_keyboard);

		// Done closes the dialog and turns the styled text into a sticker item.
		click(font, R.id.Font_dones);
		assertFalse(font.isShowing());
		assertTrue(item(editor, 0).isSticker());
	}

	@Test
	public void aTextStickerIsJustTheTextOnNoBackground() {
		offline();
		Xartuedeth1 editor = open(FRAME);
		press(editor, R.id.Adding_text_layout_view);
		editor.textPreview.setText("Hi");
		idle();
		click(editor.fontDialog, R.id.Font_dones);
		// One line high, clear above the letters (not a pale card across the canvas).
		Bitmap text = item(editor, 0).bitmap;
		assertTrue(text.getHeight() < 100);
		assertEquals(Color.TRANSPARENT, text.getPixel(text.getWidth() / 2, 2));
	}

	@Test
	public void brushDrawsInThePickedKeptColourAndSizeWithUndoAndRedo() {
		// open(0) gives the editor with no frame extras; this test never taps a cell.
		Xartuedeth1 editor = open(0);
		press(editor, R.id.Back_changer_layout_view);
		press(editor, R.id.Color_Btn_fot_imges);
		pickerOk();
		// The test expects red to be stored under color_1 once OK is pressed in the picker.
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));
		((SeekBar) editor.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(30);
		// The size bar's progress is kept as lastIndex, one to one.
		assertEquals(30, editor.lastIndex);

		CollageView view = editor.stickerView;
		long t = SystemClock.uptimeMillis();
		for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			// ACTION_DOWN is 0, so the stroke starts at (100, 100) and then moves to and ends at
			// (200, 100), all at one timestamp.
			view.onTouchEvent(MotionEvent.obtain(t, t, action, action == 0 ? 100 : 200, 100, 0));
		}
		// The pixel near the stroke's midpoint must be red; undo must clear it and redo must bring
		// it back.
		assertEquals(Color.RED, draw(view).getPixel(150, 112));
		press(editor, R.id.Refresh_click_imgves);
		assertNotEquals(Color.RED, draw(view).getPixel(150, 112));
		press(editor, R.id.Dont_refresh_imgsvs);
		assertEquals(Color.RED, draw(view).getPixel(150, 112));
	}

	@Test
	public void texturesAndAPickedColourCoverTheFrame() {
		offline();
		Xartuedeth1 editor = open(FRAME);
		press(editor, R.id.Adding_text_back_textures);
		android.widget.LinearLayout textures = editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		textures.getChildAt(1).performClick();
		// Tile 1 selects the translayeras texture.
		assertEquals(R.drawable.translayeras, editor.textureRes);

		textures.getChildAt(0).performClick();
		// Tile 0 opens the colour picker instead, and OK fills the background with the picked
		// colour.
		pickerOk();
		// (295, 235) is (470, 400), an opaque point, of the frame.
		assertEquals(Color.RED, draw(editor.stickerView).getPixel(295, 235));
	}

	@Test
	public void frameStripLoadsTheOnlineFrameAndMovesThePhotosToItsCells() throws Exception {
		FrameServer server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
		try {
			// As a gallery leaves them: the listed frames, the first one chosen.
			FrameData2.thumbUrls = FrameData2.imageUrls = new ArrayList<String>();
			for (int i = 1; i <= 16; i++) {
				// %02d pads the index, giving 01.png up to 16.png on the server's port.
				FrameData2.imageUrls.add(String.format("http://127.0.0.1:%d/frames/%02d.png", server.getPort(), i));
			}
			FrameData2.selectedImage = FrameData2.imageUrls.get(0);
			Xartuedeth1 editor = open(FRAME);
			Bitmap first = editor.stickerView.getBitmap();
			addPhoto(editor, 100, 100, "a.png");
			RectF before = bounds(item(editor, 0));

			press(editor, R.id.Adding_template_Layout_view);
			android.widget.LinearLayout strip = editor.findViewById(R.id.Framestyle_linyerlayouts);
			// Tapping the strip's second thumbnail loads that frame; idle lets the load finish.
			strip.getChildAt(1).performClick();
			idle();
			// The editor must now hold shapeIds[1] with a different frame bitmap, and the photo
			// must be re-clipped to a cell of the new frame.
			assertEquals(ShapeCollageApp.shapeIds[1], editor.frameIndex_);
			assertNotEquals(first, editor.stickerView.getBitmap());
			assertNotEquals(before, bounds(item(editor, 0)));
		} finally {
			// Stopped in finally, so a failed assertion does not leave the server running.
			server.stop();
		}
	}

	@Test
	public void saveNeedsEveryCellFilledThenOpensTheSavedPicture() throws Exception {
		offline();
		Xartuedeth1 editor = open(FRAME);
		addPhoto(editor, 100, 100, "a.png");
		// Clearing earlier started intents, such as the picker's, makes the next check see only
		// what save starts.
		shadowOf(editor).clearNextStartedActivities();
		press(editor, R.id.Save_img_creations);
		idle();
		// While the cell at (300, 600) is still empty, save shows this toast and starts nothing.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		addPhoto(editor, 300, 600, "b.png");
		shadowOf(editor).clearNextStartedActivities();
		press(editor, R.id.Save_img_creations);
		idle();
		// Once both cells hold photos, save starts Cada1 with the saved file's URI as data.
		Intent shown = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		// The whole 480x800 frame: the canvas fills the display (no action bar cuts its foot off).
		Bitmap saved = BitmapFactory.decodeFile(shown.getData().getPath());
		// 800 / 480 = 1.667, so the saved picture must keep the frame's aspect ratio within 0.01.
		assertEquals(800f / 480, (float) saved.getHeight() / saved.getWidth(), 0.01f);
	}

	@Test
	public void backClosesTheOpenPanelThenLeaves() {
		Xartuedeth1 editor = open(0);
		press(editor, R.id.Back_changer_layout_view);
		editor.onBackPressed();
		// The first back press hides the open panel and keeps the editor; the second finishes it.
		assertEquals(View.GONE, editor.findViewById(R.id.Linyerstyle_foR_photo_settingd).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}
}
