/*
 * Exercises CollageView directly under Robolectric with native graphics. Each test builds the view
 * through view(), drives it with synthetic MotionEvents, and then checks either the pixels it
 * draws into a 480x800 bitmap or what its two listeners recorded. The button and tapped arrays are
 * the shared sinks those listeners write into, so every assertion about a callback reads them
 * after the touch.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewTest {
	/**
	 * Written by the button-click listener set in view(): the frame resource id, then the cell
	 * index. JUnit makes a new test instance per method, so each test starts with zeros.
	 */
	private final int[] button = new int[2];
	/**
	 * Written by the tap listener: the tapped item and its TouchPoint. It stays null when no tap
	 * reaches an item, which the freehand test checks.
	 */
	private final Object[] tapped = new Object[2];

	/** A canvas the size of a frame (scale 1) showing frame fitnes1. */
	private CollageView view() {
		CollageView view = new CollageView(RuntimeEnvironment.getApplication());
		view.layout(0, 0, 480, 800);
		view.init(R.drawable.fitnes1, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888), new Point(480, 800));
		view.setOnButtonClickListener((frame, cell) -> { button[0] = frame; button[1] = cell; });
		view.setOnTapListener((item, point, action) -> { tapped[0] = item; tapped[1] = point; });
		return view;
	}

	/**
	 * One full gesture: down, a single move, then up, all sharing one downTime. Passing the same
	 * start and end point turns it into a tap.
	 */
	private static void touch(CollageView view, float x1, float y1, float x2, float y2) {
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	private static Bitmap draw(CollageView view) {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void tapOnEmptyCellCallsTheButtonWithThatCellUntilItIsFilled() {
		CollageView view = view();
		// The test expects a tap at (300, 700) on the empty frame to report frame fitnes1 and cell
		// index 2.
		touch(view, 300, 700, 300, 700);
		assertArrayEquals(new int[]{R.drawable.fitnes1, 2}, button);

		// Resets the cell, so the next assertion can tell whether the listener fired again.
		button[1] = 0;
		// After setRectIndex(1), the same tap is expected not to call the button listener, so
		// button[1] stays 0.
		view.setRectIndex(1);
		touch(view, 300, 700, 300, 700);
		assertEquals(0, button[1]);
	}

	@Test
	public void photoIsDrawnOnlyInsideItsCellAndATapOnItReachesTheTapCallback() {
		CollageView view = view();
		Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// A four-sided cell whose right edge slants from x=320 at the top to 328 at y=408. At y=20
		// that edge is near x=320.4, so (326, 20) is outside the cell and (100, 100) is inside.
		Path cell = new Path();
		cell.moveTo(0, 0);
		cell.lineTo(320, 0);
		cell.lineTo(328, 408);
		cell.lineTo(0, 417);
		cell.close();
		ImageItem photo = new ImageItem(red, view.getResources());
		view.addImage(photo);
		// The photo is placed with an empty RectF and the cell path.
		view.placeImage(view.getContext(), new RectF(), cell);

		Bitmap out = draw(view);
		assertEquals(Color.RED, out.getPixel(100, 100));
		// A value of 0 is fully transparent: the red photo must not spill past the slanted edge.
		assertEquals(0, out.getPixel(326, 20));

		touch(view, 100, 100, 100, 100);
		assertSame(photo, tapped[0]);
		// The reported point keeps the raw canvas x of 100.
		assertEquals(100f, ((TouchPoint) tapped[1]).getX(), 0f);
		assertSame(photo.getSource(), view.getSource(photo));
	}

	@Test
	public void freehandStrokeUndoesAndRedoes() {
		CollageView view = view();
		view.setFreHandDrawMode(true);
		view.setDrawColor(Color.BLUE);
		view.setBrushSize(20);
		// A horizontal stroke from (50, 50) to (150, 50) with a 20-wide brush covers (100, 50),
		// the pixel checked after each undo and redo.
		touch(view, 50, 50, 150, 50);
		assertEquals(Color.BLUE, draw(view).getPixel(100, 50));

		view.undo();
		assertEquals(0, draw(view).getPixel(100, 50));
		view.redo();
		assertEquals(Color.BLUE, draw(view).getPixel(100, 50));
		// In freehand mode the stroke must not reach the tap listener.
		assertNull(tapped[0]);
	}

	/** A two-finger event: both fingers at (x0, y), (x1, y); pointer is the one that goes up or down. */
	private static MotionEvent twoFingers(int action, int pointer, float x0, float x1, float y) {
		// Pointer ids are 0 and 1. The index of the finger that goes up or down is packed above
		// ACTION_POINTER_INDEX_SHIFT, so ACTION_POINTER_UP with pointer 0 means finger 0 lifts.
		MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		properties[1].id = 1;
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		coords[0].x = x0;
		coords[1].x = x1;
		coords[0].y = coords[1].y = y;
		long t = SystemClock.uptimeMillis();
		// The arguments after the coords are metaState 0, buttonState 0, x and y precision 1,
		// deviceId 0, edgeFlags 0, source 0 and flags 0.
		return MotionEvent.obtain(t, t, action | (pointer << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
	}

	@Test
	public void stickerDraggedOnByTheSecondFingerAfterTheFirstIsLiftedDoesNotJump() {
		CollageView view = view();
		ImageItem sticker = new ImageItem(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), view.getResources());
		sticker.setSticker(true);
		view.addImage(sticker);
		long t = SystemClock.uptimeMillis();
		// Finger 0 goes down at x=20, finger 1 joins at x=80, finger 0 lifts, then a
		// single-pointer move reports x=85.
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 50, 0));
		view.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, 1, 20, 80, 50));
		view.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP, 0, 20, 80, 50));
		view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 85, 50, 0));
		// The expected left of 5 is a shift of 85 - 80, measured from finger 1's last x. Measuring
		// from finger 0's x of 20 would shift the sticker by 65.
		assertEquals(5f, sticker.getMappedBounds().left, 0.01f);
	}

	@Test
	public void cellCountMatchesTheFrameAndIsZeroForAnUnknownFrame() {
		CollageView view = view();
		// The cell count must equal the number of outlines ShapeCollageApp holds for the frame.
		assertEquals(ShapeCollageApp.getShapeOutlines(R.drawable.fitnes1).length, view.getNumberOfRectInFrame());
		// Frame id 0 matches no frame, so the count is expected to drop to 0.
		view.changeFrame(view.getBitmap(), 0);
		assertEquals(0, view.getNumberOfRectInFrame());
	}
}
