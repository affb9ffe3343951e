/*
 * Tests the frame collage editor Cadbh1 through its real views, dialogs and activity results.
 * Before each test, the shared FrameData2 lists are filled the way the frame gallery would leave
 * them. Helpers map a cell index to a canvas point, feed taps and drags to the sticker view, and
 * answer the picker and crop screens with a file path. Another helper runs queued AsyncTasks to
 * the end, so loads and saves finish before the asserts. The tests cover opening, photos,
 * stickers, text, brush undo and redo, backgrounds, frame changes, saving and back.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.selberix.shapecollage.StickerCatalog.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Cadbh1Test {
	/**
	 * A built-in frame drawable with two cells, as the first test checks; its id is sent as the
	 * frame extra.
	 */
	private static final int FRAME = R.drawable.fitnes1;
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void listFrames() throws Exception {
		// As the gallery Xartuedc1 leaves them: one listed frame (480x800) per thumbnail of the strip.
		String listed = "file://" + png("listed", Color.GRAY, Color.GRAY, 480, 800);
		// Static lists shared with the editor; resetting them before each test undoes changes such
		// as the strip shortened in frameStripChangesTheFrameInPlace.
		FrameData2.thumbUrls = new ArrayList<>(Collections.nCopies(ShapeCollageApp.shapeIds.length, listed));
		// A separate copy, so setting one image address leaves the thumbnail list unchanged.
		FrameData2.imageUrls = new ArrayList<>(FrameData2.thumbUrls);
		FrameData2.selectedIndex = 0;
	}

	private Cadbh1 open(int frame) {
		Intent intent = new Intent(context, Cadbh1.class);
		// Frame 0 sends no extras at all, which opens the editor without a frame.
		if (frame != 0) {
			intent.putExtra("type", 339).putExtra("frame", frame);
		}
		return Robolectric.buildActivity(Cadbh1.class, intent).setup().visible().get();
	}

	/** A PNG file, left half `left`, right half `right`. */
	private String png(String name, int left, int right) throws Exception {
		return png(name, left, right, 40, 40);
	}

	private String png(String name, int left, int right, int w, int h) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(right);
		Paint paint = new Paint();
		paint.setColor(left);
		// Paints the left half, 20 of 40 columns by default, so a mirror or a crop shows in the
		// colour at column 0.
		new Canvas(bitmap).drawRect(0, 0, w / 2, h, paint);
		File file = new File(context.getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** The point of cell i (0-based) on the canvas: its "+" button. */
	private static float[] cell(Cadbh1 ed, int i) {
		Point size = new Point();
		ed.getWindowManager().getDefaultDisplay().getSize(size);
		// Points are given on a 480x800 frame and scaled to the display less the frame margin on
		// both sides, then shifted by the margin. For example, on a 480x800 display with margins
		// 20 and 40, x 240 maps to 240 * 440 / 480 + 20 = 240.
		float[] o = ((ShapeCollageApp) ed.getApplication()).getShapeBounds(ed.frameIndex)[i];
		RectF m = ed.stickerView.frameRect;
		return new float[]{o[0] * (size.x - 2 * m.left) / 480 + m.left, o[1] * (size.y - 2 * m.top) / 800 + m.top};
	}

	private static void tap(Cadbh1 ed, float[] p) {
		touch(ed, p[0], p[1], p[0], p[1]);
	}

	/** Clicks a button of the dialog shown last. */
	private static void click(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	/** Answers the last request (screen, code) with OK and extra name=path; returns the request. */
	private static Intent answer(Cadbh1 ed, Class<?> screen, int request, String name, String path) {
		ShadowActivity.IntentForResult started = shadowOf(ed).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		assertEquals(request, started.requestCode);
		shadowOf(ed).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(name, path));
		return started.intent;
	}

	/** A tap where both points are the same, else a drag. */
	private static void touch(Cadbh1 ed, float x1, float y1, float x2, float y2) {
		View view = ed.stickerView;
		long t = SystemClock.uptimeMillis();
		// Calls onTouchEvent directly, without dispatch to children, with events 10 ms apart;
		// equal start and end points make a tap.
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	/** Lets the started AsyncTasks (and the ones they start) finish. */
	private static void drain() throws Exception {
		// Three rounds, because a task may start another: each round waits for everything queued
		// so far, then runs the main looper so posted results are delivered.
		for (int i = 0; i < 3; i++) {
			FutureTask<Void> done = new FutureTask<>(() -> null);
			// The serial executor runs tasks in order, so this empty task completes only after
			// every task queued before it.
			AsyncTask.SERIAL_EXECUTOR.execute(done);
			// A stuck task fails the test with a timeout after 20 seconds instead of hanging it.
			done.get(20, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Whether item's clip holds the point of cell i. */
	private static boolean inCell(Cadbh1 ed, ImageItem item, int i) {
		RectF clip = new RectF();
		// Uses the clip's bounding box, so the check is against the cell's rectangle, not its
		// exact outline.
		item.getClipPath().computeBounds(clip, true);
		return clip.contains(cell(ed, i)[0], cell(ed, i)[1]);
	}

	private static ImageItem photo(Cadbh1 ed, int i) {
		return (ImageItem) ed.stickerView.getImages().get(i);
	}

	/** Taps "+" of cell i and picks path: the photo placed. */
	private ImageItem addPhoto(Cadbh1 ed, int i, String path) throws Exception {
		float[] p = cell(ed, i);
		// The placed photo will be the next index of the image list.
		int n = ed.stickerView.getImages().size();
		tap(ed, p);
		answer(ed, Cadu1.class, 100, "path", path);
		drain();
		return photo(ed, n);
	}

	private static void okColourPicker() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int pixel(Cadbh1 ed, float x, float y) {
		// Draws the whole sticker view offscreen, so the pixel read is the combined result of
		// frame, photos and drawing.
		Bitmap out = Bitmap.createBitmap(ed.stickerView.getWidth(), ed.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		ed.stickerView.draw(new Canvas(out));
		return out.getPixel((int) x, (int) y);
	}

	@Test
	public void opensWithTheFrameOverTheCellsOrWithoutOne() {
		Cadbh1 ed = open(FRAME);
		assertEquals(FRAME, ed.frameIndex);
		// The editor shows the very frame bitmap object it keeps.
		assertSame(ed.frameBitmap, ed.stickerView.getBitmap());
		assertEquals(2, ed.stickerView.getNumberOfRectInFrame());

		// The launcher reaches it through its gallery; opened with no frame it has no cells.
		Xartuedw launcher = Robolectric.buildActivity(Xartuedw.class).setup().get();
		launcher.findViewById(R.id.openCadbh1).performClick();
		assertEquals(Xartuedc1.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		ed = open(0);
		assertNull(ed.frameBitmap);
		assertEquals(0, ed.stickerView.getNumberOfRectInFrame());
	}

	@Test
	public void openedOnlineItShowsTheDownloadedFrameChosenInItsGallery() throws Exception {
		// The gallery leaves the chosen frame's address; frames are 480x800.
		String online = png("chosen", Color.GRAY, Color.GRAY, 480, 800);
		// The chosen address is a file URI of a 480x800 picture, which the editor's background
		// load reads.
		FrameData2.selectedImage = new File(online).toURI().toString();
		Cadbh1 ed = open(FRAME);
		drain();
		// sameAs compares pixels, since the loaded frame is a different bitmap object from the
		// decoded file.
		assertTrue(ed.stickerView.getBitmap().sameAs(BitmapFactory.decodeFile(online)));
		assertSame(ed.frameBitmap, ed.stickerView.getBitmap());
		assertEquals(2, ed.stickerView.getNumberOfRectInFrame());

		// A download that brings nothing keeps the frame of its extras.
		FrameData2.selectedImage = null;
		ed = open(FRAME);
		Bitmap local = ed.frameBitmap;
		drain();
		// With no chosen address, the bitmap loaded from the frame extra is still the shown object
		// after the background tasks.
		assertSame(local, ed.stickerView.getBitmap());
	}

	@Test
	public void plusOfAnEmptyCellPlacesThePickedPhotoClippedToThatCell() throws Exception {
		Cadbh1 ed = open(FRAME);
		ImageItem photo = addPhoto(ed, 1, png("a", Color.RED, Color.RED));
		assertFalse(photo.isSticker());
		assertTrue(inCell(ed, photo, 1));
		// The clip lies in cell 1 and not in cell 0.
		assertFalse(inCell(ed, photo, 0));
		// The filled cell no longer answers a tap with the picker.
		tap(ed, cell(ed, 1));
		// A tap on a filled cell starts no picker request.
		assertNull(shadowOf(ed).getNextStartedActivityForResult());
	}

	@Test
	public void photoDialogChangesCropsFlipsOrCloses() throws Exception {
		Cadbh1 ed = open(FRAME);
		addPhoto(ed, 0, png("a", Color.RED, Color.BLUE));
		float[] p = cell(ed, 0);

		tap(ed, p);
		click(R.id.Choose_another_photo);
		String changed = png("b", Color.GREEN, Color.YELLOW);
		// Changing a photo answers request 105, while the first pick uses 100 and the crop screen
		// 101.
		answer(ed, Cadu1.class, 105, "path", changed);
		drain();
		assertEquals(1, ed.stickerView.getImages().size());
		assertEquals(changed, photo(ed, 0).getImagePath());

		tap(ed, p);
		click(R.id.Effect_layouts);
		String cropped = png("c", Color.CYAN, Color.CYAN);
		// The crop screen gets the current photo's path as inputpath, and its savepath result
		// becomes the photo.
		assertEquals(changed, answer(ed, Cadbe1.class, 101, "savepath", cropped).getStringExtra("inputpath"));
		drain();
		assertEquals(cropped, photo(ed, 0).getImagePath());

		// Emptying the list lets the next photo be index 0 again, now placed in cell 1.
		ed.stickerView.getImages().clear();
		addPhoto(ed, 1, changed);
		p = cell(ed, 1);
		tap(ed, p);
		click(R.id.Layout_for_change_pics);
		drain();
		// Flipping writes a new file at the editor's savePath and points the photo at it.
		assertEquals(ed.savePath, photo(ed, 0).getImagePath());
		Bitmap flipped = BitmapFactory.decodeFile(ed.savePath);
		// The left column now has the right half's original colour, yellow, which shows a
		// left-right mirror.
		assertEquals(Color.YELLOW, flipped.getPixel(0, flipped.getHeight() / 2));

		tap(ed, p);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Cansel_cansles).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void stickerButtonsSwitchTheSetAndAStickerIsAddedAndDeletedOnYes() {
		Cadbh1 ed = open(FRAME);
		ed.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		int[] buttons = {R.id.Str_emojis, R.id.Str_butterfly, R.id.Str_swaps, R.id.Str_lovely, R.id.Str_emotions,
				R.id.Str_hungry, R.id.Str_flowers, R.id.Str_humanbody_parts, R.id.Str_text_imgs, R.id.Str_vectores,
				R.id.Str_flages, R.id.Str_mores};
		// Parallel to buttons: each button must load the set at the same index, checked by its
		// first item.
		int[][] sets = {EMOJIS, BUTTERFLY, SWAPS, LOVELY,
				EMOTIONS, HUNGRY, FLOWERS, BODY_PARTS,
				TEXT_IMAGES, VECTORS, FLAGS, MORE};
		for (int i = 0; i < buttons.length; i++) {
			dialog.findViewById(buttons[i]).performClick();
			assertEquals(sets[i][0], ed.stickerAdapter.getItem(0));
		}
		// Clicking the second item of the last loaded set adds it as a sticker and closes the
		// dialog.
		ed.stickerAdapter.getView(1, null, new FrameLayout(ed)).performClick();
		assertFalse(dialog.isShowing());
		ImageItem sticker = photo(ed, 0);
		assertTrue(sticker.isSticker());

		// The sticker's box on the canvas; a tap at its centre brings up the yes and no question.
		RectF box = sticker.getMappedBounds();
		tap(ed, new float[]{box.centerX(), box.centerY()});
		// No keeps the sticker; yes removes it, leaving the list empty.
		click(R.id.no_for_no);
		assertEquals(1, ed.stickerView.getImages().size());
		tap(ed, new float[]{box.centerX(), box.centerY()});
		click(R.id.yes_for_yes);
		assertTrue(ed.stickerView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTypedTextIntoASticker() {
		Cadbh1 ed = open(FRAME);
		ed.findViewById(R.id.Adding_text_layout_view).performClick();
		ed.textPreview.setText("Hello");
		ed.keyboardIcon.performClick();
		ed.fontIcon.performClick();
		assertEquals(View.VISIBLE, ed.fontStyleGrid.getVisibility());
		ed.fontStyleAdapter.getView(1, null, new FrameLayout(ed)).performClick();
		ed.fontColorIcon.performClick();
		ed.textColorAdapter.getView(4, null, new FrameLayout(ed)).performClick();
		// The text colour is colors[4], the swatch at adapter position 4.
		assertEquals(Color.parseColor(colors[4]), ed.textPreview.getCurrentTextColor());
		ed.backColorIcon.performClick();
		assertEquals(View.VISIBLE, ed.backColorContainer.getVisibility());
		ed.backgroundColorAdapter.getView(8, null, new FrameLayout(ed)).performClick();
		((SeekBar) ed.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		int blue = Color.parseColor(colors[8]);
		assertEquals(Color.argb(128, Color.red(blue), Color.green(blue), Color.blue(blue)),
				((ColorDrawable) ed.textPreview.getBackground()).getColor());
		ed.boldIcon.performClick();
		// The mask keeps only the horizontal gravity bits, which are left after the bold icon.
		assertEquals(Gravity.LEFT, ed.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		// Done closes the dialog and adds the text as the first image, marked as a sticker.
		ed.fontDoneIcon.performClick();
		assertFalse(ed.fontDialog.isShowing());
		assertTrue(photo(ed, 0).isSticker());
	}

	@Test
	public void brushDrawsInThePickedColourKeptInPreferencesWithUndoAndRedo() {
		Cadbh1 ed = open(FRAME);
		ed.findViewById(R.id.Back_changer_layout_view).performClick();
		((SeekBar) ed.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(30);
		// lastAction holds the brush size set by the seek bar.
		assertEquals(30, ed.lastAction);
		ed.findViewById(R.id.Color_Btn_fot_imges).performClick();
		okColourPicker();
		// OK accepts the picker's colour, expected to be red and stored under color_1.
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(ed).getInt("color_1", 0));

		int before = pixel(ed, 60, 40);
		// A horizontal stroke from x 20 to x 100 at y 40 crosses the probed point (60, 40).
		touch(ed, 20, 40, 100, 40);
		assertEquals(Color.RED, pixel(ed, 60, 40));
		// Undo brings back the pixel seen before the stroke; redo paints it red again.
		ed.findViewById(R.id.Refresh_click_imgves).performClick();
		assertEquals(before, pixel(ed, 60, 40));
		ed.findViewById(R.id.Dont_refresh_imgsvs).performClick();
		assertEquals(Color.RED, pixel(ed, 60, 40));
	}

	@Test
	public void backgroundOptionsSetATextureOrAPickedColour() {
		Cadbh1 ed = open(FRAME);
		ed.findViewById(R.id.Adding_text_back_textures).performClick();
		LinearLayout textures = ed.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		// Child 1 sets backgroundIds[1] as the texture; child 0 is followed by the colour picker.
		textures.getChildAt(1).performClick();
		assertEquals(ShapeCollageApp.backgroundIds[1], ed.textureRes);
		// The texture covers the frame outside the cells; a picked colour replaces it there.
		assertTrue(pixel(ed, 300, 60) != Color.RED);
		textures.getChildAt(0).performClick();
		okColourPicker();
		// The picked colour shows at (300, 60) while textureRes still names the texture.
		assertEquals(Color.RED, pixel(ed, 300, 60));
		assertEquals(ShapeCollageApp.backgroundIds[1], ed.textureRes);
	}

	@Test
	public void frameStripChangesTheFrameInPlace() throws Exception {
		String tapped = png("tapped", Color.BLUE, Color.BLUE, 480, 800);
		// Strip item 1 gets this blue 480x800 file as its frame image.
		FrameData2.imageUrls.set(1, "file://" + tapped);
		// A server list shorter than the frames gives a strip of that many.
		FrameData2.thumbUrls.subList(3, FrameData2.thumbUrls.size()).clear();

		Cadbh1 ed = open(FRAME);
		// Three thumbnail addresses give three strip items, though there are more shapes.
		assertEquals(3, ((LinearLayout) ed.findViewById(R.id.Framestyle_linyerlayouts)).getChildCount());
		addPhoto(ed, 0, png("a", Color.RED, Color.RED));
		((LinearLayout) ed.findViewById(R.id.Framestyle_linyerlayouts)).getChildAt(1).performClick();
		drain();
		// Item 1 switches the frame to fitnes2, and the cell count becomes that frame's number of
		// outlines.
		assertEquals(R.drawable.fitnes2, ed.frameIndex);
		assertEquals(ShapeCollageApp.getShapeOutlines(R.drawable.fitnes2).length, ed.stickerView.getNumberOfRectInFrame());
		assertTrue(ed.stickerView.getBitmap().sameAs(BitmapFactory.decodeFile(tapped)));
		// The photo already placed stays: its clip is in cell 0 of the new frame.
		assertTrue(inCell(ed, photo(ed, 0), 0));
	}

	@Test
	public void saveNeedsEveryCellFilledThenOpensTheSavedPicture() throws Exception {
		Cadbh1 ed = open(FRAME);
		String a = png("a", Color.RED, Color.BLUE);
		addPhoto(ed, 0, a);
		// Clears the picker start so only what save starts is checked.
		shadowOf(ed).clearNextStartedActivities();
		ed.findViewById(R.id.Save_img_creations).performClick();
		// With cell 1 still empty, save shows this toast and starts nothing.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(ed).getNextStartedActivity());

		addPhoto(ed, 1, a);
		shadowOf(ed).clearNextStartedActivities();
		ed.findViewById(R.id.Save_img_creations).performClick();
		// Saving runs in the background; drain lets it write the file and start Cada1.
		drain();
		Intent started = shadowOf(ed).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), started.getComponent().getClassName());
		// Cada1 gets the saved file as its intent data, and the file is not empty.
		assertTrue(new File(started.getData().getPath()).length() > 0);
	}

	@Test
	public void backClosesTheOpenPanelFirstThenLeaves() {
		Cadbh1 ed = open(FRAME);
		ed.findViewById(R.id.Adding_template_Layout_view).performClick();
		// The first back hides the open options panel and keeps the screen; the second finishes
		// it.
		ed.onBackPressed();
		assertEquals(View.GONE, ed.findViewById(R.id.Image_style_options).getVisibility());
		assertFalse(ed.isFinishing());
		ed.onBackPressed();
		assertTrue(ed.isFinishing());
	}
}
