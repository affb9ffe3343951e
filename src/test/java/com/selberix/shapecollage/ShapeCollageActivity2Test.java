/*
 * Exercises ShapeCollageActivity2 with AsyncTasks run inline, so idle only drains the main looper.
 * No screen qualifiers are set, so the tests give positions in 480x800 frame space, and at maps
 * them onto the canvas through the view's frameRect. open builds the editor with the fitnes1
 * frame. tap sends touches straight to onTouchEvent and does not idle; answer and okColourPicker
 * do idle. addPhoto chains tap, answer and a clear of the started queue, and the save and chooser
 * tests rely on that empty queue.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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
public class ShapeCollageActivity2Test {
	/**
	 * Rebuilt by open or inside a test; all helpers read this field.
	 */
	private ShapeCollageActivity2 activity;

	@Before
	public void runTasksAtOnce() {
		// Runnable::run runs each task's background work at once on the calling thread, but
		// results still post to the main looper, which is why idle is still needed.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private void open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShapeCollageActivity2.class);
		// Passes only the frame extra, with no "type", and skips visible(), which is why tap calls
		// onTouchEvent directly.
		activity = Robolectric.buildActivity(ShapeCollageActivity2.class, intent.putExtra("frame", R.drawable.fitnes1)).setup().get();
	}

	/**
	 * A 40x30 single-colour PNG; the name includes its extension, and an existing file with that
	 * name is overwritten.
	 */
	private static String picture(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** A point of the 480x800 frame space on the canvas. */
	private float[] at(float fx, float fy) {
		CollageView view = activity.stickerView;
		Point screen = new Point();
		activity.getWindowManager().getDefaultDisplay().getSize(screen);
		// The frame is inset by frameRect.left and frameRect.top on each side, so each axis scales
		// by (screen - 2*inset)/480 or /800 and then shifts by the inset; for example, screen.x
		// 600 with left 60 maps fx 100 to 100*480/480+60 = 160.
		return new float[] {fx * (screen.x - 2 * view.frameRect.left) / 480f + view.frameRect.left,
				fy * (screen.y - 2 * view.frameRect.top) / 800f + view.frameRect.top};
	}

	private void tap(float fx, float fy) {
		// DOWN then UP at the same point, 20 ms apart, with no MOVE.
		float[] p = at(fx, fy);
		long t = SystemClock.uptimeMillis();
		activity.stickerView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
		activity.stickerView.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, p[0], p[1], 0));
	}

	/** Answers the last request and runs the tasks it starts. */
	private Intent answer(int requestCode, String key, String value) {
		// Checks the request code, replies RESULT_OK with one extra, idles so the result is
		// applied, and returns the original request so callers can check its target and extras.
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(key, value));
		idle();
		return started.intent;
	}

	private ImageItem addPhoto(float fx, float fy, String path) {
		tap(fx, fy);
		Intent picker = answer(100, "path", path);
		// The request must target Cadu1; clearing the queue afterwards keeps this picker intent
		// out of later getNextStartedActivity checks, such as the null check in the save test.
		assertEquals(Cadu1.class.getName(), picker.getComponent().getClassName());
		shadowOf(activity).clearNextStartedActivities();
		// The newest item is last in the list, so this is the photo just added.
		return photo(activity.stickerView.getImages().size() - 1);
	}

	private ImageItem photo(int i) {
		return (ImageItem) activity.stickerView.getImages().get(i);
	}

	private static Dialog dialog() {
		// The most recently shown dialog, whichever screen opened it.
		return ShadowDialog.getLatestDialog();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void okColourPicker() {
		((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private int pixel(int x, int y) {
		CollageView view = activity.stickerView;
		// Sized to the view itself, so x and y are canvas coordinates; convert frame positions
		// with at first.
		Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(out));
		return out.getPixel(x, y);
	}

	private Intent editorStartedBy(Activity from) {
		// Pops the next started activity and requires that it opens ShapeCollageActivity2.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(ShapeCollageActivity2.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void opensFromTheChooserWithItsFrameOrFromTheLauncherWithNone() {
		NativeAdActivity3 chooser = Robolectric.buildActivity(NativeAdActivity3.class).setup().get();
		((GridView) chooser.findViewById(R.id.frameGrid)).performItemClick(null, 0, 0);
		activity = Robolectric.buildActivity(ShapeCollageActivity2.class, editorStartedBy(chooser)).setup().get();
		assertEquals(339, ShapeCollageActivity2.collageType);
		assertEquals(2, activity.stickerView.getNumberOfRectInFrame());
		assertNotEquals(0, activity.stickerView.getBitmap().getPixel(470, 300));

		Xartuedw start = Robolectric.buildActivity(Xartuedw.class).setup().get();
		// The launcher button opens the NativeAdActivity3 chooser, while an editor built with no
		// intent has zero cells.
		start.findViewById(R.id.openShapeCollageActivity2).performClick();
		assertEquals(NativeAdActivity3.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		activity = Robolectric.buildActivity(ShapeCollageActivity2.class).setup().get();
		assertEquals(0, activity.stickerView.getNumberOfRectInFrame());
	}

	@Test
	public void plusOfAnEmptyCellPlacesThePickedPhotoClippedToThatCell() throws Exception {
		open();
		String path = picture("a.png", Color.RED);
		ImageItem item = addPhoto(300, 650, path);
		assertEquals(path, item.getImagePath());
		// A non-empty clip path shows the photo is clipped to the cell it was placed in.
		assertTrue(item.getClipPath() != null && !item.getClipPath().isEmpty());
		tap(300, 650);
		// A tap on a filled cell starts no new pick request.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void photoDialogChangesCropsFlipsAndCloses() throws Exception {
		open();
		addPhoto(100, 100, picture("a.png", Color.RED));

		tap(100, 100);
		dialog().findViewById(R.id.Choose_another_photo).performClick();
		String other = picture("b.png", Color.BLUE);
		// Request 105 replaces the photo's path with the new file.
		answer(105, "path", other);
		assertEquals(other, photo(0).getImagePath());

		tap(100, 100);
		dialog().findViewById(R.id.Effect_layouts).performClick();
		String cropped = picture("c.png", Color.GREEN);
		// Request 101 targets Cadbe1 with the current photo as inputpath, and its savepath becomes
		// the photo.
		Intent crop = answer(101, "savepath", cropped);
		assertEquals(Cadbe1.class.getName(), crop.getComponent().getClassName());
		assertEquals(other, crop.getStringExtra("inputpath"));
		assertEquals(cropped, photo(0).getImagePath());

		tap(100, 100);
		dialog().findViewById(R.id.Layout_for_change_pics).performClick();
		// The flip's result arrives through the main looper, so idle must run before the checks;
		// the photo is replaced in place by a file under /temp/temp_, and the item count stays 1.
		idle();
		assertEquals(1, activity.stickerView.getImages().size());
		assertTrue(photo(0).getImagePath().contains("/temp/temp_"));
		assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());

		tap(100, 100);
		Dialog dialog = dialog();
		// Cansel_cansles closes the dialog without other effects.
		dialog.findViewById(R.id.Cansel_cansles).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void stickerCategoriesSwitchTheGridAndAPickedStickerCanBeDeleted() {
		open();
		activity.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog dialog = dialog();
		// Each category button swaps the adapter's list: flags set the count to FLAGS.length, and
		// emojis put EMOJIS[0] first.
		dialog.findViewById(R.id.Str_flages).performClick();
		assertEquals(StickerCatalog.FLAGS.length, activity.stickerAdapter.getCount());
		dialog.findViewById(R.id.Str_emojis).performClick();
		assertEquals(StickerCatalog.EMOJIS[0], activity.stickerAdapter.getItem(0));

		// Clicking a sticker cell closes the dialog and adds a sticker item; a tap at the frame
		// centre then opens the delete prompt.
		activity.stickerAdapter.getView(0, null, new FrameLayout(activity)).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(photo(0).isSticker());

		tap(240, 400);
		dialog().findViewById(R.id.yes_for_yes).performClick();
		assertTrue(activity.stickerView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		open();
		activity.findViewById(R.id.Adding_text_layout_view).performClick();
		activity.previewTextView.setText("Hello");
		activity.fontStyleButton.performClick();
		// Font 1 is applied through the callback directly, skipping the font list.
		activity.onFontSelected(activity.fontAssetPaths[1]);
		activity.fontColorButton.performClick();
		activity.fontColorAdapter.getView(3, null, new FrameLayout(activity)).performClick();
		// Colour cell 3 sets the text colour to StickerCatalog.colors[3].
		assertEquals(Color.parseColor(StickerCatalog.colors[3]), activity.previewTextView.getCurrentTextColor());
		activity.backColorButton.performClick();
		activity.onBackgroundPicked(Color.BLUE);
		((SeekBar) activity.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// The background keeps the blue RGB and takes the seek bar's progress 128 as its alpha, so
		// the expected colour is argb(128,0,0,255).
		assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) activity.previewTextView.getBackground()).getColor());
		activity.boldButton.performClick();
		// After the bold button, the test expects left horizontal gravity on the preview.
		assertEquals(Gravity.LEFT, activity.previewTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		activity.keyboardButton.performClick();

		// Done with non-empty text closes the dialog and adds the text as a sticker item.
		activity.doneButton.performClick();
		assertFalse(activity.fontDialog.isShowing());
		assertTrue(photo(0).isSticker());
	}

	@Test
	public void brushDrawsInThePickedColourAndUndoesAndRedoes() {
		open();
		activity.findViewById(R.id.Back_changer_layout_view).performClick();
		// Opens the brush size control and sets size 30, then picks red, which is stored under
		// color_1.
		activity.findViewById(R.id.Size_for_imagesview_bruses).performClick();
		((SeekBar) activity.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(30);
		activity.findViewById(R.id.Color_Btn_fot_imges).performClick();
		okColourPicker();
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(activity).getInt("color_1", 0));

		CollageView view = activity.stickerView;
		long t = SystemClock.uptimeMillis();
		// Only DOWN at (10,10) and UP at (90,10) are sent, yet (50,10) turns red, so the stroke
		// runs between the two points.
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 10, 0));
		assertEquals(Color.RED, pixel(50, 10));
		// Refresh_click_imgves undoes the stroke, and Dont_refresh_imgsvs brings it back.
		activity.findViewById(R.id.Refresh_click_imgves).performClick();
		assertNotEquals(Color.RED, pixel(50, 10));
		activity.findViewById(R.id.Dont_refresh_imgsvs).performClick();
		assertEquals(Color.RED, pixel(50, 10));
	}

	@Test
	public void backgroundTakesATextureOrAPickedColour() {
		open();
		activity.findViewById(R.id.Adding_text_back_textures).performClick();
		ViewGroup textures = activity.findViewById(R.id.Textuer_for_text_Linyerlayouts);
		textures.getChildAt(1).performClick();
		// Texture child 1 stores backgroundIds[1], and child 0 opens the colour picker.
		assertEquals(ShapeCollageApp.backgroundIds[1], activity.textureResId);

		textures.getChildAt(0).performClick();
		okColourPicker();
		// the frame's drawn part, outside both cells
		float[] p = at(440, 300);
		assertEquals(Color.RED, pixel((int) p[0], (int) p[1]));
	}

	@Test
	public void frameStripChangesTheFrameAndKeepsThePhotos() throws Exception {
		open();
		addPhoto(100, 100, picture("a.png", Color.RED));
		activity.findViewById(R.id.Adding_template_Layout_view).performClick();
		ViewGroup strip = activity.findViewById(R.id.Framestyle_linyerlayouts);
		// Strip child 4 sets a frame whose cell count equals the number of buty1 shape outlines;
		// the photo is kept and the options panel is hidden.
		strip.getChildAt(4).performClick();
		assertEquals(ShapeCollageApp.getShapeOutlines(R.drawable.buty1).length, activity.stickerView.getNumberOfRectInFrame());
		assertEquals(1, activity.stickerView.getImages().size());
		assertFalse(activity.findViewById(R.id.Image_style_options).isShown());
	}

	@Test
	public void saveNeedsEveryCellThenOpensTheSavedPicture() throws Exception {
		open();
		addPhoto(100, 100, picture("a.png", Color.RED));
		activity.findViewById(R.id.Save_img_creations).performClick();
		// With one of two cells empty, save shows a toast and starts nothing.
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		addPhoto(300, 650, picture("b.png", Color.BLUE));
		activity.findViewById(R.id.Save_img_creations).performClick();
		// Saving finishes through the main looper, so idle must run before the started intent is
		// read.
		idle();
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		assertTrue(new File(shown.getData().getPath()).length() > 0);
	}

	@Test
	public void backClosesAnOpenPanelFirstThenLeaves() {
		open();
		activity.findViewById(R.id.Adding_template_Layout_view).performClick();
		// The first back press closes the template panel without finishing, and the second
		// finishes.
		activity.onBackPressed();
		assertFalse(activity.findViewById(R.id.Image_style_options).isShown());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
