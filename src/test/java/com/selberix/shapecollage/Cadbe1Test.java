/*
 * Tests the crop screen Cadbe1, started with a picture path in the inputpath extra. The save test
 * paints a picture red on the left and blue on the right. A drag of the crop box's top-left corner
 * shrinks the box to the right half. A second drag pushes the box past the left edge. The test
 * then checks that the file named by the savepath result is the red left half at full height. The
 * other test checks that a null path or a missing file cancels the screen.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Cadbe1Test {
	private final Context context = RuntimeEnvironment.getApplication();

	private Cadbe1 start(String inputPath) {
		Intent intent = new Intent(context, Cadbe1.class).putExtra("inputpath", inputPath);
		// visible() attaches the window and lays out the views, which the touch coordinates taken
		// from the crop view need.
		return Robolectric.buildActivity(Cadbe1.class, intent).setup().visible().get();
	}

	/**
	 * Down, one move and up share a time stamp; the single move carries the whole offset.
	 */
	private static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void savesTheKeptPartAndReturnsItsPath() throws Exception {
		// Left half red, right half blue.
		Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		Paint blue = new Paint();
		blue.setColor(Color.BLUE);
		new Canvas(picture).drawRect(100, 0, 200, 100, blue);
		File input = new File(context.getCacheDir(), "input.png");
		try (FileOutputStream out = new FileOutputStream(input)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		Cadbe1 crop = start(input.getPath());
		// A copy keeps the picture's on-screen bounds as they were before the drags change the
		// crop view.
		RectF image = new RectF(crop.cropView.image);
		// Keep the right half by its top-left corner, then drag it past the left edge: it stops there.
		drag(crop.cropView, image.left, image.top, image.centerX(), image.top);
		RectF kept = crop.cropView.crop;
		drag(crop.cropView, kept.centerX(), kept.centerY(), kept.centerX() - image.width(), kept.centerY());
		crop.findViewById(R.id.saveButton).performClick();

		ShadowActivity shadow = shadowOf(crop);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		Bitmap saved = BitmapFactory.decodeFile(shadow.getResultIntent().getStringExtra("savepath"));
		// One pixel of slack allows for rounding between screen and bitmap coordinates.
		assertTrue(Math.abs(saved.getWidth() - 100) <= 1);
		assertEquals(100, saved.getHeight());
		assertEquals(Color.RED, saved.getPixel(0, 50));
		// Probed three pixels in from the right edge, away from the rounding slack at the border.
		assertEquals(Color.RED, saved.getPixel(saved.getWidth() - 3, 50));
		assertTrue(crop.isFinishing());
	}

	@Test
	public void missingOrUnreadableInputIsCancelled() {
		for (String path : new String[]{null, new File(context.getCacheDir(), "none.png").getPath()}) {
			Intent intent = new Intent(context, Cadbe1.class).putExtra("inputpath", path);
			// Only create() is run: the result and finish are expected during creation, before any
			// layout.
			Cadbe1 crop = Robolectric.buildActivity(Cadbe1.class, intent).create().get();
			assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
			assertTrue(crop.isFinishing());
		}
	}
}
