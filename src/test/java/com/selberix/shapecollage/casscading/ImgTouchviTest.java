/*
 * Drives an ImgTouchvi in a 200 x 200 content view with synthetic touch events. It then reads the
 * view's matrix translation and currentScale to check that a double tap zooms within bounds and
 * that a fling keeps moving the image.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImgTouchviTest {

    private static void touch(ImgTouchvi view, long down, long at, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, at, action, x, y, 0));
    }

    /** Runs the posted animation frames until the animation has had time to end. */
    private static void animate() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            // Each of the 40 steps runs the frames due in 20 ms of looper time and lets the same
            // real time pass, about 800 ms in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static float[] translation(ImgTouchvi view) {
        float[] values = new float[9];
        // Reads the view's matrix field directly; MTRANS_X and MTRANS_Y index the translation
        // among its nine values.
        view.matrix.getValues(values);
        return new float[] {values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void doubleTapZoomsWithinBoundsAndAFlingMovesTheImage() throws InterruptedException {
        // Attached, as in the crop dialog, so that animation frames run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImgTouchvi view = new ImgTouchvi(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        // Idled before the bitmap is set, so layout has given the view its 200 x 200 size first.
        shadowOf(Looper.getMainLooper()).idle();
        // A 100 x 50 bitmap fits by a scale of 2, so the y offset checked next is (200 - 100) / 2
        // = 50.
        view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        // Fitted: 200 x 100, centred.
        assertEquals(50f, translation(view)[1], 0.01f);

        long t = SystemClock.uptimeMillis();
        // Two taps at one point, 80 ms apart, make the double tap.
        touch(view, t, t, MotionEvent.ACTION_DOWN, 20, 60);
        touch(view, t, t + 30, MotionEvent.ACTION_UP, 20, 60);
        touch(view, t + 80, t + 80, MotionEvent.ACTION_DOWN, 20, 60);
        touch(view, t + 80, t + 110, MotionEvent.ACTION_UP, 20, 60);
        animate();
        assertEquals(ImgTouchvi.MAX_SCALE, view.currentScale, 0.01f);
        // 600 x 300 now: it covers the view, no gap at any edge.
        float[] zoomed = translation(view);
        // A 600-wide image covers a 200-wide view only with x from -400 to 0; being 300 high gives
        // y from -100 to 0.
        assertTrue(zoomed[0] <= 0 && zoomed[0] >= -400);
        assertTrue(zoomed[1] <= 0 && zoomed[1] >= -100);

        t = SystemClock.uptimeMillis();
        // A 90 px drag to the left in 30 ms, quick enough that lifting the finger starts a fling.
        touch(view, t, t, MotionEvent.ACTION_DOWN, 150, 100);
        touch(view, t, t + 10, MotionEvent.ACTION_MOVE, 120, 100);
        touch(view, t, t + 20, MotionEvent.ACTION_MOVE, 90, 100);
        touch(view, t, t + 30, MotionEvent.ACTION_UP, 60, 100);
        // Read before the frames run, so any further move to the left afterwards comes from the
        // fling.
        float afterDrag = translation(view)[0];
        animate();
        float flung = translation(view)[0];
        assertTrue(flung < afterDrag);
        assertTrue(flung >= -400);
    }
}
