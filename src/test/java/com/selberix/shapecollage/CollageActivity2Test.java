/*
 * End-to-end Robolectric tests for CollageActivity2 in native graphics mode. Each test opens the
 * editor with or without frame extras and taps cells through onFrame, which maps 480x800
 * frame-space points onto the screen. It answers each activity started for a result with a canned
 * intent, then checks the view's images, rendered pixels, dialogs and toasts. AsyncTask work runs
 * inline, and the main looper is idled after results and dialog clicks, so every effect is in
 * place before the asserts run. The test photos are one-colour PNGs, so a single pixel shows which
 * photo was drawn.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivity2Test {
	/**
	 * The frame used by open(true); addPhoto also reads cell origins from it.
	 */
	private static final int FRAME = R.drawable.fitnes1;

	@Before
	public void runTasksInline() {
		// AsyncTask background work runs at once on the calling thread instead of on an executor
		// thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static CollageActivity2 open(boolean withFrame) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity2.class);
		if (withFrame) {
			// With withFrame false no extras are sent, and the first test shows that this leaves
			// no frame cells.
			intent.putExtra("type", 7).putExtra("frame", FRAME);
		}
		return Robolectric.buildActivity(CollageActivity2.class, intent).setup().get();
	}

	private static String photo(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
		Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect and the written pixels keep
			// the exact colour.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static void touch(CollageView view, float[] a, float[] b) {
		// All three events share the down time t, and their event times step 10 ms apart.
		long t = SystemClock.uptimeMillis();
		// Goes through dispatchTouchEvent, so the view's full touch dispatch path runs.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, b[0], b[1], 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, b[0], b[1], 0));
	}

	/** The on-screen point of (x, y) of the 480x800 frame space. */
	private static float[] onFrame(CollageActivity2 editor, float x, float y) {
		RectF margin = editor.stickerView.frameRect;
		Point screen = editor.getScreenSize();
		// Each axis scales by the screen size minus the margin on both sides. Example: a 480 px
		// wide screen with a left margin of 20 gives 20 + 240 * 440 / 480 = 240 for x = 240, so
		// the frame's centre lands on the screen's centre.
		return new float[]{margin.left + x * (screen.x - 2 * margin.left) / 480f, margin.top + y * (screen.y - 2 * margin.top) / 800f};
	}

	private static void tap(CollageActivity2 editor, float[] p) {
		// A tap is a touch whose move and up both stay at the down point.
		touch(editor.stickerView, p, p);
	}

	/** Result of the activity started last, handed back as Robolectric does. */
	private static Intent answer(CollageActivity2 editor, int request, Intent data) {
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		// Fails at once if the editor started its last request with a different code.
		assertEquals(request, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, data);
		// Idles the looper so work posted while the result is handled, such as loading the photo,
		// finishes before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the started intent so callers can check its target class and extras.
		return started.intent;
	}

	private static void addPhoto(CollageActivity2 editor, int cell, String path) {
		// The first two values of the cell's bounds entry are a frame-space point inside the cell.
		// Tapping it on an empty cell starts the picker with request 100.
		float[] origin = new ShapeCollageApp().getShapeBounds(FRAME)[cell];
		tap(editor, onFrame(editor, origin[0], origin[1]));
		Intent pick = answer(editor, 100, new Intent().putExtra("path", path));
		// The picker must be Cadu1, which returns the path in the "path" extra.
		assertEquals(Cadu1.class.getName(), pick.getComponent().getClassName());
	}

	private static ImageItem item(CollageActivity2 editor, int i) {
		return (ImageItem) editor.stickerView.getImages().get(i);
	}

	private static int pixel(CollageView view, float[] p) {
		// Renders the whole view offscreen. The int casts truncate the point, so 90.7 reads pixel
		// 90.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel((int) p[0], (int) p[1]);
	}

	private static void pickColour() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensFromTheLauncherThroughItsChooserWithTheFrameOrWithout() {
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openCollageActivity2).performClick();
		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		NativeAdActivity2 frames = Robolectric.buildActivity(NativeAdActivity2.class, chooser).setup().get();
		GridView grid = frames.findViewById(R.id.frameGrid);
		grid.performItemClick(null, 0, 0);
		Intent intent = shadowOf(frames).getNextStartedActivity();
		CollageActivity2 editor = Robolectric.buildActivity(CollageActivity2.class, intent).setup().get();
		// frameType is read through the class, so it holds the value set by the editor opened
		// last.
		assertEquals(339, CollageActivity2.frameType);
		// The frame bitmap is opaque at (400, 200) when a frame is loaded and fully transparent
		// without one, as the second check shows.
		assertEquals(255, Color.alpha(editor.stickerView.getBitmap().getPixel(400, 200)));
		// The frame has one cell for each outline of FRAME.
		assertEquals(ShapeCollageApp.getShapeOutlines(FRAME).length, editor.stickerView.getNumberOfRectInFrame());

		editor = open(false);
		assertEquals(0, editor.stickerView.getBitmap().getPixel(400, 200));
		assertEquals(0, editor.stickerView.getNumberOfRectInFrame());
	}

	@Test
	public void plusOfAnEmptyCellPlacesThePickedPhotoClippedToIt() throws Exception {
		CollageActivity2 editor = open(true);
		String red = photo("red", Color.RED);
		addPhoto(editor, 0, red);
		assertEquals(red, item(editor, 0).getImagePath());
		// Frame point (100, 100) lies in cell 0 and shows the photo. Point (400, 200) lies outside
		// it and stays not red, which shows the photo is clipped to its cell.
		assertEquals(Color.RED, pixel(editor.stickerView, onFrame(editor, 100, 100)));
		assertNotEquals(Color.RED, pixel(editor.stickerView, onFrame(editor, 400, 200)));
	}

	@Test
	public void photoDialogChangesCropsFlipsAndCloses() throws Exception {
		CollageActivity2 editor = open(true);
		addPhoto(editor, 0, photo("red", Color.RED));
		float[] p = onFrame(editor, 100, 100);

		// Tapping a filled cell opens the photo dialog instead of the picker.
		tap(editor, p);
		ShadowDialog.getLatestDialog().findViewById(R.id.Choose_another_photo).performClick();
		String blue = photo("blue", Color.BLUE);
		answer(editor, 105, new Intent().putExtra("path", blue));
		assertEquals(blue, item(editor, 0).getImagePath());

		tap(editor, p);
		ShadowDialog.getLatestDialog().findViewById(R.id.Effect_layouts).performClick();
		String green = photo("green", Color.GREEN);
		// Crop runs under request 101 and hands Cadbe1 the current path as "inputpath"; the
		// "savepath" it returns becomes the item's new path.
		Intent crop = answer(editor, 101, new Intent().putExtra("savepath", green));
		assertEquals(Cadbe1.class.getName(), crop.getComponent().getClassName());
		assertEquals(blue, crop.getStringExtra("inputpath"));
		assertEquals(green, item(editor, 0).getImagePath());

		tap(editor, p);
		ShadowDialog.getLatestDialog().findViewById(R.id.Layout_for_change_pics).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Flipping points the item at editor.savedPath and adds no second item.
		assertEquals(editor.savedPath, item(editor, 0).getImagePath());
		assertEquals(1, editor.stickerView.getImages().size());

		tap(editor, p);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Cansel_cansles).performClick();
		// Cancel only closes the dialog.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void stickerCategoriesSwitchTheGridAndAStickerIsAddedThenDeleted() {
		CollageActivity2 editor = open(true);
		editor.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		GridView grid = stickers.findViewById(R.id.Strc_Grid_views);
		stickers.findViewById(R.id.Str_hungry).performClick();
		// Each category button swaps the grid's contents; the count and first item match the
		// catalog arrays.
		assertEquals(StickerCatalog.HUNGRY.length, grid.getAdapter().getCount());
		stickers.findViewById(R.id.Str_mores).performClick();
		assertEquals(StickerCatalog.MORE[0], grid.getAdapter().getItem(0));

		// Clicks the view the adapter returns, so its own click listener adds the sticker and
		// closes the dialog.
		grid.getAdapter().getView(0, null, grid).performClick();
		assertFalse(stickers.isShowing());
		assertTrue(item(editor, 0).isSticker());

		// The sticker sits at the frame's centre. Tapping it asks whether to delete it: "no" keeps
		// it and "yes" removes it.
		float[] centre = onFrame(editor, 240, 400);
		tap(editor, centre);
		ShadowDialog.getLatestDialog().findViewById(R.id.no_for_no).performClick();
		assertEquals(1, editor.stickerView.getImages().size());
		tap(editor, centre);
		ShadowDialog.getLatestDialog().findViewById(R.id.yes_for_yes).performClick();
		assertTrue(editor.stickerView.getImages().isEmpty());
	}

	private static void click(GridView grid, int position) {
		grid.getAdapter().getView(position, null, grid).performClick();
	}

	@Test
	public void fontDialogStylesTheTypedTextIntoASticker() {
		CollageActivity2 editor = open(true);
		editor.findViewById(R.id.Adding_text_layout_view).performClick();
		Dialog font = editor.fontDialog;
		font.findViewById(R.id.Font_dones).performClick();
		// Done with no text keeps the dialog open and adds nothing.
		assertTrue(font.isShowing() && editor.stickerView.getImages().isEmpty());
		editor.textPreview.setText("Hello");

		Typeface plain = editor.textPreview.getTypeface();
		font.findViewById(R.id.Font_style).performClick();
		click(editor.fontStyleGrid, 1);
		assertNotSame(plain, editor.textPreview.getTypeface());
		font.findViewById(R.id.Font_color).performClick();
		// Colour entry 0 opens the colour dialog, and OK applies red.
		click(editor.fontColorGrid, 0);
		pickColour();
		assertEquals(Color.RED, editor.textPreview.getCurrentTextColor());
		font.findViewById(R.id.FOnt_backs_color).performClick();
		click(editor.backgroundColorGrid, 4);
		((SeekBar) font.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		int back = Color.parseColor(StickerCatalog.colors[4]);
		// Progress 128 becomes alpha 0x80 on the swatch's RGB. For example, a swatch of 0xff00ff00
		// gives 0x8000ff00.
		assertEquals(back & 0xffffff | 0x80000000, ((ColorDrawable) editor.textPreview.getBackground()).getColor());
		font.findViewById(R.id.Font_bolod_or_not).performClick();
		// After this button the preview's horizontal gravity is LEFT.
		assertEquals(Gravity.LEFT, editor.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Pressed only to make sure it runs without error; nothing is checked after it.
		font.findViewById(R.id.Font_keyboard).performClick();

		font.findViewById(R.id.Font_dones).performClick();
		assertFalse(font.isShowing());
		assertTrue(item(editor, 0).isSticker());
	}

	@Test
	public void brushDrawsInTheKeptColourAndUndoesAndRedoes() {
		CollageActivity2 editor = open(false);
		editor.findViewById(R.id.Back_changer_layout_view).performClick();
		((SeekBar) editor.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(3);
		// The size seek bar sets selectedIndex, and progress 3 gives 10.
		assertEquals(10, editor.selectedIndex);
		editor.findViewById(R.id.Color_Btn_fot_imges).performClick();
		pickColour();
		int colour = 0xffff0000;
		// The chosen brush colour is kept under "color_1" in the default shared preferences.
		assertEquals(colour, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0));

		// The midpoint of the stroke from (40, 60) to (140, 60); these are view coordinates, since
		// this editor has no frame.
		float[] mid = {90, 60};
		touch(editor.stickerView, new float[]{40, 60}, new float[]{140, 60});
		assertEquals(colour, pixel(editor.stickerView, mid));
		editor.findViewById(R.id.Refresh_click_imgves).performClick();
		// Refresh undoes the stroke and Dont_refresh redoes it.
		assertNotEquals(colour, pixel(editor.stickerView, mid));
		editor.findViewById(R.id.Dont_refresh_imgsvs).performClick();
		assertEquals(colour, pixel(editor.stickerView, mid));
	}

	@Test
	public void texturesAndTheColourEntryRepaintTheCanvas() {
		CollageActivity2 editor = open(true);
		editor.findViewById(R.id.Adding_text_back_textures).performClick();
		LinearLayout textures = editor.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		// Picks child 0 unless it is the colour entry, so the clicked swatch is always a texture.
		int plain = ShapeCollageApp.backgroundIds[0] == R.drawable.color ? 1 : 0;
		textures.getChildAt(plain).performClick();
		assertEquals(ShapeCollageApp.backgroundIds[plain], editor.textureRes);

		int colour = 0;
		// Finds the first index of the colour entry in the background list.
		while (ShapeCollageApp.backgroundIds[colour] != R.drawable.color) {
			colour++;
		}
		float[] p = onFrame(editor, 400, 200);
		// Before the colour is picked the frame point is not red; after it the canvas is repainted
		// red there.
		assertNotEquals(Color.RED, pixel(editor.stickerView, p));
		textures.getChildAt(colour).performClick();
		pickColour();
		assertEquals(Color.RED, pixel(editor.stickerView, p));
	}

	@Test
	public void frameStripChangesTheFrameAndKeepsThePhotos() throws Exception {
		CollageActivity2 editor = open(true);
		addPhoto(editor, 0, photo("red", Color.RED));
		LinearLayout strip = editor.findViewById(R.id.Framestyle_linyerlayouts);
		// Takes whichever of shapeIds[1] and shapeIds[2] is not FRAME. Strip children carry their
		// shape id as their view id, so findViewById can find it.
		int other = ShapeCollageApp.shapeIds[ShapeCollageApp.shapeIds[1] == FRAME ? 2 : 1];
		strip.findViewById(other).performClick();
		assertEquals(ShapeCollageApp.getShapeOutlines(other).length, editor.stickerView.getNumberOfRectInFrame());
		// Changing the frame keeps the photo already placed.
		assertEquals(1, editor.stickerView.getImages().size());
	}

	@Test
	public void saveNeedsEveryCellAndThenOpensTheSavedPicture() throws Exception {
		CollageActivity2 editor = open(true);
		editor.findViewById(R.id.Save_img_creations).performClick();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		// While any cell is empty, save only shows the toast and starts nothing.
		assertNull(shadowOf(editor).getNextStartedActivity());

		String red = photo("red", Color.RED);
		// The cell count is read on every pass, so the loop fills every cell of the frame.
		for (int cell = 0; cell < editor.stickerView.getNumberOfRectInFrame(); cell++) {
			addPhoto(editor, cell, red);
		}
		editor.findViewById(R.id.Save_img_creations).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent saved = shadowOf(editor).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), saved.getComponent().getClassName());
		// The saved picture's URI string is read as a file path, and that file must not be empty.
		assertTrue(new File(saved.getData().toString()).length() > 0);
	}

	@Test
	public void backClosesAnOpenPanelFirstThenLeaves() {
		CollageActivity2 editor = open(true);
		editor.findViewById(R.id.Adding_template_Layout_view).performClick();
		// The first back press hides the panel opened by the template button and keeps the
		// activity; the second finishes it.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.findViewById(R.id.Image_style_options).getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}
}
