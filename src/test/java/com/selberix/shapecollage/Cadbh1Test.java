package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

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
	private static final int FRAME = R.drawable.fitnes1;
	private final Context context = RuntimeEnvironment.getApplication();

	private Cadbh1 open(int frame) {
		Intent intent = new Intent(context, Cadbh1.class);
		if (frame != 0) {
			intent.putExtra("type", 339).putExtra("frame", frame);
		}
		return Robolectric.buildActivity(Cadbh1.class, intent).setup().visible().get();
	}

	/** A PNG file, left half `left`, right half `right`. */
	private String png(String name, int left, int right) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(right);
		bitmap.setPixels(new int[20 * 40], 0, 20, 0, 0, 20, 40);
		new Canvas(bitmap).clipRect(0, 0, 20, 40);
		for (int x = 0; x < 20; x++) for (int y = 0; y < 40; y++) bitmap.setPixel(x, y, left);
		File file = new File(context.getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/** The point of cell i (0-based) on the canvas: its "+" button. */
	private static float[] cell(Cadbh1 editor, int i) {
		Point screen = new Point();
		editor.getWindowManager().getDefaultDisplay().getSize(screen);
		float[] origin = ((ShapeCollageApp) editor.getApplication()).getShapeBounds(editor.frameIndex)[i];
		RectF margin = editor.stickerView.frameRect;
		return new float[]{origin[0] * (screen.x - 2 * margin.left) / 480f + margin.left,
				origin[1] * (screen.y - 2 * margin.top) / 800f + margin.top};
	}

	private static void tap(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Answers the last started request with an OK result carrying extra name=path. */
	private static void answer(Cadbh1 editor, Class<?> screen, int request, String name, String path) {
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		assertEquals(request, started.requestCode);
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(name, path));
	}

	/** Lets the AsyncTasks started so far (and those they start) finish, with their UI steps. */
	private static void drain() throws Exception {
		for (int i = 0; i < 3; i++) {
			FutureTask<Void> done = new FutureTask<>(() -> null);
			AsyncTask.SERIAL_EXECUTOR.execute(done);
			done.get(20, TimeUnit.SECONDS);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static ImageItem photo(Cadbh1 editor, int i) {
		return (ImageItem) editor.stickerView.getImages().get(i);
	}

	/** Taps "+" of cell i and returns the picked file: the photo is placed in that cell. */
	private ImageItem addPhoto(Cadbh1 editor, int i, String path) throws Exception {
		float[] p = cell(editor, i);
		int before = editor.stickerView.getImages().size();
		tap(editor.stickerView, p[0], p[1]);
		answer(editor, Cadu1.class, 100, "path", path);
		drain();
		return photo(editor, before);
	}

	private static void okColourPicker() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int pixel(Cadbh1 editor, float x, float y) {
		Bitmap out = Bitmap.createBitmap(editor.stickerView.getWidth(), editor.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		editor.stickerView.draw(new Canvas(out));
		return out.getPixel((int) x, (int) y);
	}

	@Test
	public void opensWithTheFrameOverTheCellsOrWithoutOne() {
		Cadbh1 editor = open(FRAME);
		assertEquals(FRAME, editor.frameIndex);
		assertSame(editor.frameBitmap, editor.stickerView.getBitmap());
		assertEquals(2, editor.stickerView.getNumberOfRectInFrame());

		editor = open(0);
		assertNull(editor.frameBitmap);
		assertEquals(0, editor.stickerView.getNumberOfRectInFrame());
	}

	@Test
	public void plusOfAnEmptyCellPlacesThePickedPhotoClippedToThatCell() throws Exception {
		Cadbh1 editor = open(FRAME);
		ImageItem photo = addPhoto(editor, 1, png("a", Color.RED, Color.RED));
		assertFalse(photo.isSticker());
		RectF clip = new RectF();
		photo.getClipPath().computeBounds(clip, true);
		float[] mine = cell(editor, 1), other = cell(editor, 0);
		assertTrue(clip.contains(mine[0], mine[1]));
		assertFalse(clip.contains(other[0], other[1]));
		// The filled cell no longer answers a tap with the picker.
		tap(editor.stickerView, mine[0], mine[1]);
		assertNull(shadowOf(editor).getNextStartedActivityForResult());
	}
}
