/*
 * Exercises the Loprtaoiou1 screen under Robolectric, opened through Xartuedw's effects dialog and
 * blur button on a 200 x 200 picture that is red on the left and green on the right. Tests check
 * the background in photoView, pixels of the StickerView drawn into a bitmap, the gallery and
 * Cada1 intents, and the font dialog's state. Gallery requests are answered through the activity
 * shadow, including from a provider whose rows carry no file path. AsyncTasks run inline, so each
 * click's work is done when it returns.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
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
import android.widget.GridView;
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
public class Loprtaoiou1Test {
	/**
	 * Set by open, which every test calls first.
	 */
	private Loprtaoiou1 activity;

	@Before
	public void runTasksAtOnce() {
		// Runs each AsyncTask on the calling thread, so a click's result is ready when
		// performClick returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens the screen from the launcher's options dialog on a green picture, red on the left. */
	private void open() {
		AppState.sourceBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		AppState.sourceBitmap.eraseColor(Color.GREEN);
		Canvas left = new Canvas(AppState.sourceBitmap);
		left.clipRect(0, 0, 100, 200);
		// Red covers x 0 to 99. The blur checks read x 98, beside the edge, and x 2, far from it.
		left.drawColor(Color.RED);
		Xartuedw start = Robolectric.buildActivity(Xartuedw.class).setup().get();
		start.findViewById(R.id.effectsButton).performClick();
		// The blur button on the launcher's dialog is expected to start Loprtaoiou1.
		ShadowDialog.getLatestDialog().findViewById(R.id.blurButton).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(Loprtaoiou1.class.getName(), intent.getComponent().getClassName());
		// Drops any further intents the launcher queued, once the one checked above has been read.
		shadowOf(start).clearNextStartedActivities();
		activity = Robolectric.buildActivity(Loprtaoiou1.class, intent).setup().get();
	}

	private static String picture(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private Bitmap shown() {
		// Casts to BitmapDrawable, so a photo view showing any other drawable throws and fails the
		// test.
		return ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap();
	}

	/** The canvas as saved: the photo with the stickers over it. */
	private int canvasPixel(int x, int y) {
		Bitmap shot = Bitmap.createBitmap(activity.stickerView.getWidth(), activity.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		// The lock wraps only the draw, so the canvas is unlocked again for the steps that follow.
		activity.stickerView.setLocked(true);
		activity.stickerView.draw(new Canvas(shot));
		activity.stickerView.setLocked(false);
		return shot.getPixel(x, y);
	}

	private int centre() {
		return canvasPixel(activity.stickerView.getWidth() / 2, activity.stickerView.getHeight() / 2);
	}

	/** A gallery whose rows carry no file path. */
	public static class NoPathProvider extends ContentProvider {
		public boolean onCreate() { return true; }
		/**
		 * The cursor has only an _id column and no rows, so a lookup of the picture's file path
		 * finds nothing.
		 */
		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return new MatrixCursor(new String[] {"_id"}); }
		public String getType(Uri uri) { return null; }
		/**
		 * Writes are not supported: insert gives null, and delete and update report zero rows.
		 */
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String where, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	private void pick(int buttonId, int requestCode, String path) {
		// Wraps a plain file path in a file URI and answers with that.
		pick(buttonId, requestCode, Uri.fromFile(new File(path)));
	}

	/** Clicks a gallery button and answers its ACTION_PICK with the picture. */
	private void pick(int buttonId, int requestCode, Uri picture) {
		// Storage is marked mounted before each click, as in the other gallery tests.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity.findViewById(buttonId).performClick();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		// The started intent carries the ACTION_PICK intent under EXTRA_INTENT, as a chooser
		// intent does.
		Intent inner = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, inner.getAction());
		// Answers RESULT_OK with the picture's URI as data, under the request code the click used.
		shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picture));
	}

	private static int stickerColour(int resId) {
		Bitmap sticker = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId);
		// Centre pixel of the decoded resource, used to recognise that sticker in the middle of
		// the canvas.
		return sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
	}

	@Test
	public void blurSeekBarBlursTheBackground() {
		open();
		// opened blurred: the red-green edge is mixed
		assertNotEquals(Color.RED, shown().getPixel(98, 100));
		SeekBar blur = activity.findViewById(R.id.sekkbarblurphotos);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(blur).getOnSeekBarChangeListener();
		// Progress 0 turns the blur off once the stop-tracking call is made, so x 98 is pure red
		// again.
		blur.setProgress(0);
		listener.onStopTrackingTouch(blur);
		assertEquals(Color.RED, shown().getPixel(98, 100));
		// Progress 5 mixes red and green at x 98 but leaves x 2, far from the edge at 100, pure
		// red.
		blur.setProgress(5);
		listener.onStopTrackingTouch(blur);
		int edge = shown().getPixel(98, 100);
		assertTrue(Color.red(edge) > 0 && Color.green(edge) > 0);
		assertEquals(Color.RED, shown().getPixel(2, 100));
	}

	@Test
	public void galleryPicksReplaceTheBackgroundOrAddAPhotoSticker() throws Exception {
		open();
		// Request 300 from the camera button replaces the background; request 600 from the filter
		// button adds a photo sticker.
		pick(R.id.cameraclick, 300, picture("back.png", Color.BLUE));
		assertEquals(Color.BLUE, AppState.sourceBitmap.getPixel(0, 0));
		assertEquals(Color.BLUE, shown().getPixel(20, 15));

		pick(R.id.filterclick, 600, picture("sticker.png", Color.YELLOW));
		// The yellow 40 x 30 picture is placed as a sticker over the canvas centre.
		assertEquals(Color.YELLOW, centre());
		assertFalse(activity.isFinishing());

		// A picture whose gallery gives no file path cannot be read: nothing changes.
		Robolectric.setupContentProvider(NoPathProvider.class, "nopath");
		pick(R.id.cameraclick, 300, Uri.parse("content://nopath/1"));
		pick(R.id.filterclick, 600, Uri.parse("content://nopath/2"));
		// The colours from the earlier picks survive both unreadable picks, and the screen stays
		// open.
		assertEquals(Color.BLUE, AppState.sourceBitmap.getPixel(0, 0));
		assertEquals(Color.YELLOW, centre());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void categoryButtonsSwitchTheGridAndAPickedStickerIsAdded() {
		open();
		activity.findViewById(R.id.stickerclick).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.Str_flages).performClick();
		// Each category button swaps the array behind stickerGridAdapter, so its count follows
		// that category.
		assertEquals(StickerCatalog.FLAGS.length, activity.stickerGridAdapter.getCount());
		dialog.findViewById(R.id.Str_hungry).performClick();
		assertEquals(StickerCatalog.HUNGRY.length, activity.stickerGridAdapter.getCount());
		GridView grid = dialog.findViewById(R.id.Strc_Grid_views);
		activity.stickerGridAdapter.getView(0, null, grid).performClick();
		assertFalse(dialog.isShowing());
		// The picked sticker lands centred, so its middle colour shows at the canvas centre.
		assertEquals(stickerColour(StickerCatalog.HUNGRY[0]), centre());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		open();
		int before = centre();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		activity.textPreview.setText("Hello");
		activity.styleButton.performClick();
		// The second font path is applied by calling onFontSelected directly.
		activity.onFontSelected(activity.fontPaths[1]);
		activity.colorButton.performClick();
		activity.colorAdapter.getView(3, null, new FrameLayout(activity)).performClick();
		// The click on item 3 of the colour list sets colors[3] on the preview text.
		assertEquals(Color.parseColor(StickerCatalog.colors[3]), activity.textPreview.getCurrentTextColor());
		activity.backColorButton.performClick();
		activity.onBackgroundPicked(Color.BLUE);
		((SeekBar) activity.fontDialog.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		// Blue, then 128 on the opacity bar, gives argb(128, 0, 0, 255): the progress becomes the
		// background alpha.
		assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) activity.textPreview.getBackground()).getColor());
		activity.boldButton.performClick();
		// One click of boldButton leaves the text left-aligned.
		assertEquals(Gravity.LEFT, activity.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		activity.keyboardButton.performClick();

		activity.doneButton.performClick();
		assertFalse(activity.fontDialog.isShowing());
		// Done turns the styled text into a sticker, closes the dialog and changes the canvas
		// centre.
		assertNotEquals(before, centre());
	}

	@Test
	public void noBackgroundAsTheFirstPickLeavesTheTextClear() {
		open();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		activity.backColorButton.performClick();
		activity.backColorAdapter.getView(0, null, new FrameLayout(activity)).performClick();
		// Item 0 of the background list means no background; as the first pick it leaves a
		// transparent ColorDrawable.
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.textPreview.getBackground()).getColor());
	}

	@Test
	public void emptyTextAddsNothingAndACancelledPickKeepsTheScreen() {
		open();
		int before = centre();
		activity.findViewById(R.id.textvireviewtocher).performClick();
		activity.doneButton.performClick();
		assertEquals("Please Text Add...", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.fontDialog.isShowing());
		// With no text, nothing is added, so the canvas centre is unchanged.
		assertEquals(before, centre());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity.findViewById(R.id.cameraclick).performClick();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		// A cancelled pick with no data intent must leave the screen running.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void colourPanelSetsAPlainOrPictureBackground() {
		open();
		activity.findViewById(R.id.shapecalick).performClick();
		// The shape button opens the colour panel.
		assertTrue(activity.findViewById(R.id.cameraincluder).isShown());
		((ViewGroup) activity.findViewById(R.id.seconfdremalinyeras)).getChildAt(2).performClick();
		int colour = Color.parseColor(CollageResources.colorPalette[2]);
		// Item 2 of the colour row fills the background with colorPalette[2] and resets the blur
		// bar to 0.
		assertEquals(colour, shown().getPixel(5, 5));
		assertEquals(0, ((SeekBar) activity.findViewById(R.id.sekkbarblurphotos)).getProgress());

		((ViewGroup) activity.findViewById(R.id.linouterfrmas)).getChildAt(1).performClick();
		// Item 1 of the picture row shows bigColorImageIds[1]; that resource's centre colour is
		// expected at (5, 5).
		assertEquals(stickerColour(CollageResources.bigColorImageIds[1]), shown().getPixel(5, 5));
	}

	@Test
	public void saveWritesThePhotoWithItsStickersThenOpensCada1() throws Exception {
		open();
		// A yellow photo sticker is added so the saved file shows both the sticker and the
		// background.
		pick(R.id.filterclick, 600, picture("sticker.png", Color.YELLOW));
		activity.findViewById(R.id.savepathclick).performClick();
		// Idling runs the work the save posted to the main looper, up to starting Cada1.
		shadowOf(Looper.getMainLooper()).idle();
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		Bitmap saved = BitmapFactory.decodeFile(shown.getData().getPath());
		assertEquals(Color.YELLOW, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		// The centre is yellow from the sticker, while a point near the right edge is green from
		// the picture's right half, under the sticker.
		assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() - 2, saved.getHeight() / 2));
	}

	@Test
	public void backClosesAnOpenPanelFirstThenLeaves() {
		open();
		activity.findViewById(R.id.textureclick).performClick();
		assertTrue(activity.findViewById(R.id.baacktextueincluer).isShown());
		// Back first hides the open texture panel and leaves the screen running.
		activity.onBackPressed();
		assertFalse(activity.findViewById(R.id.baacktextueincluer).isShown());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		// With no panel open, back finishes the activity.
		assertTrue(activity.isFinishing());
	}
}
