/*
 * Tests for StickerView with a single 40 by 40 red TextImageSticker on a 200 by 200 view. Every
 * StickerListener callback is logged into calls, so each test can assert exactly which events a
 * touch caused. pixelAt renders the view while locked and reads one pixel, and tap sends a down
 * and an up event 50 ms apart at one point. The tests expect the sticker to sit centred, spanning
 * 80 to 120 on each axis, with a delete handle at its top-left corner.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private final List<String> calls = new ArrayList<>();

    private StickerView viewWithRedSticker() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        // The view is given 200 by 200 bounds directly without a parent; the centred sticker then
        // covers (80, 80) to (120, 120).
        view.layout(0, 0, 200, 200);
        view.setOnStickerOperationListener(new StickerListener() {
            public void onStickerClicked(Sticker sticker) { calls.add("clicked"); }
            public void onStickerDeleted(Sticker sticker) { calls.add("deleted"); }
            public void onStickerDragFinished(Sticker sticker) { calls.add("dragged"); }
            public void onStickerZoomFinished(Sticker sticker) { calls.add("zoomed"); }
            public void onStickerFlipped(Sticker sticker) { calls.add("flipped"); }
            public void onDoubleTapped(Sticker sticker) { calls.add("double"); }
        });
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.addSticker(new TextImageSticker(new BitmapDrawable(view.getResources(), red)));
        return view;
    }

    private static int pixelAt(StickerView view, int x, int y) {
        // Drawn while locked and unlocked again afterwards, so the following taps reach the view
        // as before.
        view.setLocked(true);
        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        view.setLocked(false);
        return shot.getPixel(x, y);
    }

    private static void tap(StickerView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Both events share one down time and the up follows 50 ms later at the same point, with
        // no move between them.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void anAddedStickerIsDrawnAndATouchOnItClicksIt() {
        StickerView view = viewWithRedSticker();
        assertEquals(Color.RED, pixelAt(view, 100, 100));
        tap(view, 100, 100);
        assertEquals("[clicked]", calls.toString());
    }

    @Test
    public void theDeleteHandleRemovesTheCurrentSticker() {
        StickerView view = viewWithRedSticker();
        // (80, 80) is the sticker's top-left corner, where the delete handle sits; the tap there
        // deletes the sticker instead of clicking it.
        tap(view, 80, 80);
        assertEquals("[deleted]", calls.toString());
        // After deletion the centre is fully transparent, and a tap there reaches no sticker, so
        // the log still holds only "deleted".
        assertEquals(0, pixelAt(view, 100, 100));
        tap(view, 100, 100);
        assertEquals("[deleted]", calls.toString());
    }
}
