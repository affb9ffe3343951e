package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
public class CollageEditorActivityTest {
	private static final int FRAME = R.drawable.fitnes1;

	@Before
	public void setUp() {
		// Background work runs at once; its results wait on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		FrameData2.thumbUrls = null;
		FrameData2.imageUrls = null;
		FrameData2.selectedImage = null;
	}

	private static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static CollageEditorActivity open(Integer frame) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageEditorActivity.class);
		if (frame != null) {
			intent.putExtra("type", 3).putExtra("frame", frame);
		}
		CollageEditorActivity activity = Robolectric.buildActivity(CollageEditorActivity.class, intent).setup().get();
		idle();
		return activity;
	}

	private static String photo(String name, int color) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		bitmap.setPixel(0, 0, Color.BLACK);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** Taps the canvas at a point of the 480x800 frame space. */
	private static void tap(CollageEditorActivity activity, float fx, float fy) {
		CollageView view = activity.collageView;
		float scale = (320f - 2 * view.frameRect.left) / 480f;
		float x = fx * scale + view.frameRect.left, y = fy * scale + view.frameRect.top;
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static Intent started(Activity activity, int request, Class<?> screen) {
		ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(request, next.requestCode);
		assertEquals(screen.getName(), next.intent.getComponent().getClassName());
		return next.intent;
	}

	private static void answer(Activity activity, Intent request, String key, String path) {
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(key, path));
		idle();
	}

	/** "+" of cell 1, then the picker's answer. */
	private static ImageItem addPhoto(CollageEditorActivity activity, String path) {
		float[] origin = new ShapeCollageApp().getShapeBounds(FRAME)[0];
		tap(activity, origin[0], origin[1]);
		answer(activity, started(activity, 100, Cadu1.class), "path", path);
		ArrayList<Object> images = activity.collageView.getImages();
		return (ImageItem) images.get(images.size() - 1);
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		idle();
	}

	@Test
	public void opensWithTheFrameOfItsExtrasOrWithout() {
		offline();
		CollageEditorActivity framed = open(FRAME);
		assertEquals(FRAME, framed.frameStyle);
		assertEquals(3, CollageEditorActivity.collageType);
		assertEquals(480, framed.collageView.getBitmap().getWidth());
		assertEquals(2, framed.collageView.getNumberOfRectInFrame());
		assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());

		CollageEditorActivity plain = open(null);
		assertEquals(0, plain.frameStyle);
		assertEquals(0, plain.collageView.getNumberOfRectInFrame());
	}

	@Test
	public void plusOfAnEmptyCellPicksAPhotoThatIsClippedToTheCell() throws Exception {
		offline();
		CollageEditorActivity activity = open(FRAME);
		String path = photo("a.png", Color.RED);
		ImageItem placed = addPhoto(activity, path);
		assertEquals(path, placed.getImagePath());
		assertFalse(placed.isSticker());
		assertNotNull(placed.getClipPath());
	}

	@Test
	public void tappedPhotoIsChangedCroppedFlippedOrLeft() throws Exception {
		offline();
		CollageEditorActivity activity = open(FRAME);
		float[] origin = new ShapeCollageApp().getShapeBounds(FRAME)[0];
		addPhoto(activity, photo("a.png", Color.RED));

		tap(activity, origin[0], origin[1]);
		click(ShadowDialog.getLatestDialog(), R.id.Choose_another_photo);
		String other = photo("b.png", Color.GREEN);
		answer(activity, started(activity, 105, Cadu1.class), "path", other);
		assertEquals(1, activity.collageView.getImages().size());
		assertEquals(other, ((ImageItem) activity.collageView.getImages().get(0)).getImagePath());

		tap(activity, origin[0], origin[1]);
		click(ShadowDialog.getLatestDialog(), R.id.Effect_layouts);
		Intent crop = started(activity, 101, Cadbe1.class);
		assertEquals(other, crop.getStringExtra("inputpath"));
		String cropped = photo("c.png", Color.BLUE);
		answer(activity, crop, "savepath", cropped);
		assertEquals(cropped, ((ImageItem) activity.collageView.getImages().get(0)).getImagePath());

		tap(activity, origin[0], origin[1]);
		click(ShadowDialog.getLatestDialog(), R.id.Layout_for_change_pics);
		ImageItem flipped = (ImageItem) activity.collageView.getImages().get(0);
		assertNotEquals(cropped, flipped.getImagePath());
		// The black corner pixel went to the other side.
		assertEquals(Color.BLACK, BitmapLoader.loadBitmap(activity, 60, 40, true, null, flipped.getImagePath()).getPixel(59, 0));

		tap(activity, origin[0], origin[1]);
		Dialog dialog = ShadowDialog.getLatestDialog();
		click(dialog, R.id.Cansel_cansles);
		assertFalse(dialog.isShowing());
		assertEquals(1, activity.collageView.getImages().size());
	}

	@Test
	public void categoryButtonsSwitchTheStickersAndAPickedOneCanBeDeleted() {
		offline();
		CollageEditorActivity activity = open(FRAME);
		activity.findViewById(R.id.Sticker_layout_views).performClick();
		Dialog stickers = ShadowDialog.getLatestDialog();
		click(stickers, R.id.Str_flages);
		assertEquals(StickerCatalog.FLAGS.length, activity.clipArtAdapter.getCount());
		click(stickers, R.id.Str_mores);
		assertEquals(StickerCatalog.MORE[0], activity.clipArtAdapter.getItem(0));

		activity.clipArtAdapter.getView(0, null, new FrameLayout(activity)).performClick();
		assertFalse(stickers.isShowing());
		ImageItem sticker = (ImageItem) activity.collageView.getImages().get(0);
		assertTrue(sticker.isSticker());

		tap(activity, 240, 400);
		Dialog confirm = ShadowDialog.getLatestDialog();
		click(confirm, R.id.no_for_no);
		assertEquals(1, activity.collageView.getImages().size());
		tap(activity, 240, 400);
		click(ShadowDialog.getLatestDialog(), R.id.yes_for_yes);
		assertTrue(activity.collageView.getImages().isEmpty());
	}

	@Test
	public void fontDialogStylesTheTextThatBecomesASticker() {
		offline();
		CollageEditorActivity activity = open(FRAME);
		activity.findViewById(R.id.Adding_text_layout_view).performClick();
		Dialog font = activity.fontDialog;
		activity.textPreview.setText("Hi");

		click(font, R.id.Font_style);
		activity.fontStyleAdapter.getView(1, null, new FrameLayout(activity)).performClick();
		assertNotNull(activity.textPreview.getTypeface());
		click(font, R.id.Font_color);
		activity.fontColorAdapter.getView(3, null, new FrameLayout(activity)).performClick();
		assertEquals(Color.parseColor(StickerCatalog.colors[3]), activity.textPreview.getCurrentTextColor());
		click(font, R.id.FOnt_backs_color);
		activity.backColorAdapter.getView(3, null, new FrameLayout(activity)).performClick();
		activity.textPreview.setText("Hi");
		((android.widget.SeekBar) font.findViewById(R.id.Font_Back_opocitys)).setProgress(128);
		assertEquals(128, Color.alpha(((ColorDrawable) activity.textPreview.getBackground()).getColor()));
		click(font, R.id.Font_bolod_or_not);
		assertEquals(Gravity.LEFT, activity.textPreview.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		click(font, R.id.Font_keyboard);

		click(font, R.id.Font_dones);
		assertFalse(font.isShowing());
		assertTrue(((ImageItem) activity.collageView.getImages().get(0)).isSticker());
	}

	@Test
	public void brushDrawsInTheKeptColourAndSizeWithUndoAndRedo() {
		offline();
		CollageEditorActivity activity = open(FRAME);
		activity.findViewById(R.id.Back_changer_layout_view).performClick();
		activity.findViewById(R.id.Color_Btn_fot_imges).performClick();
		// The picker opens at red; its OK keeps the colour for later opens.
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(activity).getInt("color_1", 0));
		((android.widget.SeekBar) activity.findViewById(R.id.Seekbar_size_for_breuses)).setProgress(30);

		CollageView view = activity.collageView;
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 100, 0));
		assertEquals(Color.RED, draw(view).getPixel(150, 110));
		activity.findViewById(R.id.Refresh_click_imgves).performClick();
		assertNotEquals(Color.RED, draw(view).getPixel(150, 110));
		activity.findViewById(R.id.Dont_refresh_imgsvs).performClick();
		assertEquals(Color.RED, draw(view).getPixel(150, 110));
	}

	private static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		view.draw(new android.graphics.Canvas(bitmap));
		return bitmap;
	}
}
