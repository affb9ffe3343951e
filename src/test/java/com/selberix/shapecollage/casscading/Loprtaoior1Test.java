/*
 * Exercises the Loprtaoior1 screen end to end under Robolectric. Each test opens it through
 * Xartuedw's effects dialog and outline button on a 200 x 200 picture held in
 * AppState.sourceBitmap. It then clicks panels and dialogs and checks the bitmaps in maskView and
 * blurredView, the sticker canvas, started intents and toasts. AsyncTasks run inline and the
 * static outputPath is cleared before each test, so a click's work is done when it returns and no
 * path carries between tests.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.Cada1;
import com.selberix.shapecollage.Cadbe1;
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
public class Loprtaoior1Test {
	/**
	 * Set by open, which every test calls first.
	 */
	private Loprtaoior1 activity;

	@Before
	public void runTasksAtOnce() {
		// Runs each AsyncTask on the calling thread, so its result is in place as soon as
		// performClick returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// outputPath is static, so a value from one test would otherwise still be there in the
		// next.
		Loprtaoior1.outputPath = null;
	}

	/** Opens the screen from the launcher's options dialog on a green picture, red on the left. */
	private void open() {
		AppState.sourceBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		AppState.sourceBitmap.eraseColor(Color.GREEN);
		// Only x 0 to 99 is painted red. The red-green edge between x 99 and 100 is what the mask
		// and blur checks probe.
		Canvas left = new Canvas(AppState.sourceBitmap);
		left.clipRect(0, 0, 100, 200);
		left.drawColor(Color.RED);
		// Going through the launcher checks that its outline option starts Loprtaoior1, and the
		// intent it builds is reused to open the screen.
		Xartuedw start = Robolectric.buildActivity(Xartuedw.class).setup().get();
		start.findViewById(R.id.effectsButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.outlineButton).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Loprtaoior1.class.getName(), intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(Loprtaoior1.class, intent).setup().get();
	}

	private static String picture(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		// One colour over the whole 40 x 30 picture, so any pixel of what is shown from it can be
		// checked.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static Bitmap shown(ImageView view) {
		// Casts to BitmapDrawable, so a view showing any other drawable throws and fails the test.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The canvas as saved: the pictures with the stickers over them. */
	private int centre() {
		StickerView canvas = activity.stickerView;
		Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		// The lock wraps only the draw, so the canvas is unlocked again for later clicks and
		// drags.
		canvas.setLocked(true);
		canvas.draw(new Canvas(shot));
		canvas.setLocked(false);
		return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
	}

	/**
	 * Taps the child at index in a row of items, such as the colour or shape strips.
	 */
	private void clickItem(int rowId, int index) {
		((ViewGroup) activity.findViewById(rowId)).getChildAt(index).performClick();
	}

	@Test
	public void aShapeMasksThePictureWithAnOutlineInThePickedColour() {
		open();
		activity.findViewById(R.id.shapecalick).performClick();
		clickItem(R.id.seconfdremalinyeras, 0);
		// With no shape picked yet, the mask view still shows the picture itself, red at x 99
		// beside the green half.
		assertEquals(Color.RED, shown(activity.maskView).getPixel(99, 100));
		// Item 1 of the shape row masks the picture: the corner becomes fully transparent while
		// the middle stays opaque.
		clickItem(R.id.linouterfrmas, 1);
		Bitmap masked = shown(activity.maskView);
		assertEquals(0, Color.alpha(masked.getPixel(2, 2)));
		assertEquals(255, Color.alpha(masked.getPixel(100, 100)));
		int halo = masked.getPixel(27, 27);
		assertTrue(Color.alpha(halo) > 0);
		// Masking with 0xffffff drops the alpha, so a partly transparent outline pixel can still
		// match white.
		assertEquals(Color.WHITE & 0xffffff, halo & 0xffffff);

		clickItem(R.id.seconfdremalinyeras, 1);
		// Picking colour 1 afterwards recolours the existing outline without picking the shape
		// again.
		int colour = Color.parseColor(CollageResources.colorPalette[1]);
		assertEquals(colour & 0xffffff, shown(activity.maskView).getPixel(27, 27) & 0xffffff);
	}

	@Test
	public void blurSeekBarSetsTheBackgroundSharpOrBlurred() {
		open();
		// The screen opens with its background already blurred, so x 98, next to the edge, is a
		// mix of red and green.
		assertNotEquals(Color.RED, shown(activity.blurredView).getPixel(98, 100));
		activity.findViewById(R.id.textureclick).performClick();
		SeekBar blur = activity.findViewById(R.id.sekkbarblurphotos);
		blur.setProgress(0);
		// Calling onStopTrackingTouch after setProgress mimics a finger lifting off the bar.
		shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
		// Progress 0 gives back the sharp picture: x 98 is pure red again.
		assertEquals(Color.RED, shown(activity.blurredView).getPixel(98, 100));
		// The mask view, with no shape chosen, still shows the unmasked picture, red at its
		// corner.
		assertEquals(Color.RED, shown(activity.maskView).getPixel(0, 0));
	}

	@Test
	public void anotherPictureReplacesTheOneWorkedOn() throws Exception {
		open();
		// Storage is marked mounted before the click; the screen is then expected to start a
		// request with code 300.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity.findViewById(R.id.cameraclick).performClick();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(300, started.requestCode);
		// The result carries a file URI for the blue picture, which replaces both
		// AppState.sourceBitmap and the picture shown.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File(picture("blue.png", Color.BLUE)))));
		assertEquals(Color.BLUE, AppState.sourceBitmap.getPixel(0, 0));
		// (20, 15) is the centre of the 40 x 30 picture.
		assertEquals(Color.BLUE, shown(activity.findViewById(R.id.photocadnumberag)).getPixel(20, 15));
	}

	@Test
	public void stickerCategoriesSwitchTheGridAndAPickedStickerIsAdded() {
		open();
		activity.findViewById(R.id.stickerclick).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Str_mores).performClick();
		// Each category button refills the same stickerAdapter, so its count equals the length of
		// that category's array.
		assertEquals(StickerCatalog.MORE.length, activity.stickerAdapter.getCount());
		dialog.findViewById(R.id.Str_swaps).performClick();
		assertEquals(StickerCatalog.SWAPS.length, activity.stickerAdapter.getCount());
		GridView grid = dialog.findViewById(R.id.Strc_Grid_views);
		// The item view's click adds the sticker and closes the dialog.
		activity.stickerAdapter.getView(0, null, grid).performClick();
		assertFalse(dialog.isShowing());
		Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), StickerCatalog.SWAPS[0]);
		// A new sticker lands centred on the canvas, so its middle pixel is expected at the canvas
		// centre.
		int colour = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
		assertEquals(colour, centre());

		// the photo views let touches through, so the sticker over them can be dragged away
		StickerView canvas = activity.stickerView;
		// The drag goes straight down by x / 2, a quarter of the canvas width, taking the sticker
		// off the centre.
		float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + x / 2, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + x / 2, 0));
		assertNotEquals(colour, centre());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		open();
		int before = centre();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		// Text is set first, because Done with empty text only shows a toast (see the empty-text
		// test).
		activity.textView.setText("Hello");
		activity.fontStyleButton.performClick();
		// The third font path is applied by calling onFontSelected directly rather than through
		// the dialog list.
		activity.onFontSelected(activity.fontPaths[2]);
		activity.fontColorButton.performClick();
		// The click on item 4 of the text colour list sets colors[4] on the text.
		activity.textListener.getView(4, null, new FrameLayout(activity)).performClick();
		assertEquals(Color.parseColor(StickerCatalog.colors[4]), activity.textView.getCurrentTextColor());
		activity.fontBackColorButton.performClick();
		// Blue, then 100 on the opacity bar, gives argb(100, 0, 0, 255): the bar's progress
		// becomes the background alpha.
		activity.onBackgroundPicked(Color.BLUE);
		((SeekBar) activity.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(100);
		assertEquals(Color.argb(100, 0, 0, 255), ((ColorDrawable) activity.textView.getBackground()).getColor());
		// After two clicks the horizontal gravity is RIGHT, so this button steps the text through
		// alignments.
		activity.boldButton.performClick();
		activity.boldButton.performClick();
		assertEquals(Gravity.RIGHT, activity.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		activity.fontKeyboardButton.performClick();
		// Done turns the styled text into a sticker, closes the dialog and changes the canvas
		// centre.
		activity.doneButton.performClick();
		assertFalse(activity.fontDialog.isShowing());
		assertNotEquals(before, centre());
	}

	@Test
	public void emptyTextAddsNothingAndACancelledPickKeepsTheScreen() {
		open();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		// Done with nothing typed keeps the dialog open and shows the toast instead.
		activity.doneButton.performClick();
		assertEquals("Please Text Add...", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.fontDialog.isShowing());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity.findViewById(R.id.cameraclick).performClick();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// A cancelled pick with no data intent must leave the screen running.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void saveWritesTheCanvasThenOpensCada1AndCropWorksOnTheSavedPicture() throws Exception {
		open();
		activity.findViewById(R.id.stickerclick).performClick();
		// Adds the first flag sticker by calling onStickerSelected directly while the sticker
		// dialog is open.
		activity.onStickerSelected(StickerCatalog.FLAGS[0]);
		activity.findViewById(R.id.savepathclick).performClick();
		// Idling runs whatever the save posted to the main looper, up to starting Cada1.
		shadowOf(Looper.getMainLooper()).idle();
		Intent saved = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), saved.getComponent().getClassName());
		Bitmap file = BitmapFactory.decodeFile(saved.getData().getPath());
		// The file's centre must match a fresh snapshot, so what was saved is the canvas as drawn,
		// sticker included.
		assertEquals(centre(), file.getPixel(file.getWidth() / 2, file.getHeight() / 2));

		// The filter button starts Cadbe1 for a result, passing the file just saved in the
		// inputpath extra.
		activity.findViewById(R.id.filterclick).performClick();
		ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Cadbe1.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(saved.getData().getPath(), crop.intent.getStringExtra("inputpath"));
		// The reply names the cropped file in a savepath extra, and that picture replaces the one
		// shown.
		shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
				new Intent().putExtra("savepath", picture("crop.png", Color.MAGENTA)));
		assertEquals(Color.MAGENTA, shown(activity.findViewById(R.id.photocadnumberag)).getPixel(5, 5));
	}

	@Test
	public void backClosesAnOpenPanelFirstThenLeaves() {
		open();
		activity.findViewById(R.id.shapecalick).performClick();
		activity.onBackPressed();
		// The first back only hides the open shape panel.
		assertFalse(activity.findViewById(R.id.cameraincluder).isShown());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		// With no panel open, back finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
