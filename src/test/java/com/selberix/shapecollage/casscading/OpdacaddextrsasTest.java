/*
 * Robolectric tests for Opdacaddextrsas, opened from the launcher's effects dialog "extras"
 * button. The screen shows the source picture in nested photo slots sized by a seek bar. It
 * replaces that picture from a gallery pick (request code 300) through a crop dialog that can
 * rotate, adds catalog stickers and styled text onto photoStickerView, outlines or cuts the
 * picture by colour and shape rows, saves the canvas and opens Cada1. The tests read and drive the
 * activity's fields directly. open() builds the screen for each test, pickYellow() answers the
 * pick with a one-colour file, and centre() samples the sticker canvas so before-and-after changes
 * can be compared.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.Cada1;
import com.selberix.shapecollage.R;
import com.selberix.shapecollage.StickerCatalog;
import com.selberix.shapecollage.Xartuedw;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpdacaddextrsasTest {
	private Opdacaddextrsas activity;

	@Before
	public void runTasksAtOnce() {
		// Background AsyncTask work runs inline, so loading, cropping and saving are complete once
		// the looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Runs only main-looper tasks that are due now, without advancing the clock.
	 */
	private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	/** Opens the screen through the launcher's preview "extras" on a blue picture, green on the right. */
	private void open() {
		// A 200 by 200 picture, blue on the left and green on the right half, so the save test can
		// tell its two edges apart.
		AppState.sourceBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		AppState.sourceBitmap.eraseColor(Color.BLUE);
		Canvas right = new Canvas(AppState.sourceBitmap);
		right.clipRect(100, 0, 200, 200);
		right.drawColor(Color.GREEN);
		Xartuedw start = Robolectric.buildActivity(Xartuedw.class).setup().get();
		start.findViewById(R.id.effectsButton).performClick();
		// Lets the work posted by the effects click run before ShadowDialog.getLatestDialog reads
		// the dialog.
		idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.extrasButton).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Opdacaddextrsas.class.getName(), intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(Opdacaddextrsas.class, intent).setup().get();
		idle();
	}

	/**
	 * Writes a 40 by 30 PNG of one colour to pick.png in the app cache, overwriting it on each
	 * call, and returns the path for a file URI.
	 */
	private static String picture(int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** "Photo": answers the gallery pick with a yellow picture. */
	private void pickYellow() throws Exception {
		// Reports external storage as mounted; the photo button is then expected to start an
		// activity for result with request code 300.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity.findViewById(R.id.cameraclick).performClick();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(300, started.requestCode);
		// Answers that request as RESULT_OK with a file URI to the yellow picture, the way a
		// gallery would.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File(picture(Color.YELLOW)))));
		idle();
	}

	/**
	 * Assumes the view holds a BitmapDrawable; any other drawable makes the cast fail.
	 */
	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/**
	 * Draws the sticker canvas at its own size, locked for the draw, and returns its middle pixel;
	 * the tests use it to detect a newly added sticker.
	 */
	private int centre() {
		StickerView canvas = activity.photoStickerView;
		Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.setLocked(true);
		canvas.draw(new Canvas(shot));
		canvas.setLocked(false);
		return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
	}

	@Test
	public void cascadeShowsThePictureInNestedSlotsSizedByTheBar() {
		open();
		assertSame(AppState.sourceBitmap, shown(activity.photoSlot1));
		assertSame(AppState.sourceBitmap, shown(activity.photoSlot5));
		int size = activity.photoSize;
		assertEquals(size * 90 / 100, activity.photoSlot2.getWidth());
		assertEquals(size / 2, activity.touchPhotoSlot.getWidth());

		activity.findViewById(R.id.textureclick).performClick();
		((SeekBar) activity.findViewById(R.id.skbarforcascadingsizes)).setProgress(0);
		idle();
		assertEquals(size * 98 / 100, activity.photoSlot2.getWidth());
		assertEquals(size * 90 / 100, activity.photoFrame.getWidth());
		assertEquals(size * 90 / 100, activity.touchPhotoSlot.getWidth());
	}

	@Test
	public void pickAnotherPictureOpensItInTheCropDialog() throws Exception {
		open();
		pickYellow();
		// The picked file replaces AppState.sourceBitmap, and the crop dialog opens showing that
		// same instance.
		assertTrue(activity.cropDialog.isShowing());
		assertEquals(Color.YELLOW, AppState.sourceBitmap.getPixel(0, 0));
		assertSame(AppState.sourceBitmap, shown(activity.cropImageView));
	}

	@Test
	public void cropRotatesAndSavesTheFramedPictureIntoTheSlots() throws Exception {
		open();
		pickYellow();
		// Rotating swaps width and height, so a 40 by 30 picture becomes 30 by 40, and the crop
		// view is given the new bitmap.
		int width = AppState.sourceBitmap.getWidth(), height = AppState.sourceBitmap.getHeight();
		activity.cropDialog.findViewById(R.id.Cropdialrotte).performClick();
		assertEquals(height, AppState.sourceBitmap.getWidth());
		assertEquals(width, AppState.sourceBitmap.getHeight());
		assertSame(AppState.sourceBitmap, shown(activity.cropImageView));

		activity.cropDialog.findViewById(R.id.Cropdialsavbtns).performClick();
		assertFalse(activity.cropDialog.isShowing());
		// Saving the crop closes the dialog and sets the source to the crop layout's width; slot 3
		// then shows yellow in its middle.
		assertEquals(activity.cropLayout.getWidth(), AppState.sourceBitmap.getWidth());
		Bitmap slot = shown(activity.photoSlot3);
		assertEquals(Color.YELLOW, slot.getPixel(slot.getWidth() / 2, slot.getHeight() / 2));
	}

	@Test
	public void categoryButtonsSwitchTheGridAndAPickedStickerIsAdded() {
		open();
		activity.findViewById(R.id.stickerclick).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Str_flages).performClick();
		assertEquals(StickerCatalog.FLAGS.length, activity.stickerAdapter.getCount());
		dialog.findViewById(R.id.Str_hungry).performClick();
		assertEquals(StickerCatalog.HUNGRY.length, activity.stickerAdapter.getCount());
		activity.stickerAdapter.getView(0, null, new FrameLayout(activity)).performClick();
		assertFalse(dialog.isShowing());
		Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), StickerCatalog.HUNGRY[0]);
		assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), centre());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		open();
		int before = centre();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		activity.fontPreviewText.setText("Hello");
		activity.fontStyleButton.performClick();
		activity.onFontSelected(activity.fontPaths[1]);
		activity.fontColorButton.performClick();
		activity.fontColorAdapter.getView(3, null, new FrameLayout(activity)).performClick();
		assertEquals(Color.parseColor(StickerCatalog.colors[3]), activity.fontPreviewText.getCurrentTextColor());
		activity.fontBackColorButton.performClick();
		activity.onBackgroundPicked(Color.BLUE);
		((SeekBar) activity.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// The opacity bar's progress becomes the background alpha as is: 128 with blue gives
		// argb(128, 0, 0, 255).
		assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) activity.fontPreviewText.getBackground()).getColor());
		activity.boldButton.performClick();
		assertEquals(Gravity.LEFT, activity.fontPreviewText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		activity.fontKeyboardButton.performClick();

		activity.doneButton.performClick();
		assertFalse(activity.fontDialog.isShowing());
		assertNotEquals(before, centre());
	}

	@Test
	public void colourRowOutlinesThePictureAndTheShapeRowCutsIt() {
		open();
		activity.findViewById(R.id.shapecalick).performClick();
		assertTrue(activity.findViewById(R.id.cameraincluder).isShown());
		// red outline first, then the first shape cuts its circle out of the picture
		((ViewGroup) activity.findViewById(R.id.seconfdremalinyeras)).getChildAt(2).performClick();
		((ViewGroup) activity.findViewById(R.id.linouterfrmas)).getChildAt(1).performClick();
		// Slot 2 now has a transparent centre, keeps the blue picture near its corner at (10, 10)
		// and shows a mostly red, non-transparent outline 3 px below its top edge.
		Bitmap slot = shown(activity.photoSlot2);
		assertEquals(0, Color.alpha(slot.getPixel(slot.getWidth() / 2, slot.getHeight() / 2)));
		assertEquals(Color.BLUE, slot.getPixel(10, 10));
		int edge = slot.getPixel(slot.getWidth() / 2, 3);
		assertTrue(Color.alpha(edge) > 0 && Color.red(edge) > Color.green(edge) && Color.red(edge) > Color.blue(edge));
	}

	@Test
	public void saveWritesTheCanvasThenOpensCada1() {
		open();
		activity.findViewById(R.id.savepathclick).performClick();
		idle();
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		Bitmap saved = BitmapFactory.decodeFile(shown.getData().getPath());
		assertEquals(Color.BLUE, saved.getPixel(2, saved.getHeight() / 2));
		assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() - 3, saved.getHeight() / 2));
	}

	@Test
	public void backClosesAnOpenPanelFirstThenLeaves() {
		open();
		activity.findViewById(R.id.textureclick).performClick();
		assertTrue(activity.findViewById(R.id.baacktextueincluer).isShown());
		activity.onBackPressed();
		assertFalse(activity.findViewById(R.id.baacktextueincluer).isShown());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void emptyTextAddsNothingAndACancelledPickKeepsTheScreen() {
		open();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		activity.doneButton.performClick();
		assertEquals("Please Text Add...", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.fontDialog.isShowing());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity.findViewById(R.id.cameraclick).performClick();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertFalse(activity.isFinishing());
	}
}
