/*
 * Holds an ordered list of stickers, drawn after the child views, and one selected sticker that
 * touch gestures act on. A down event first tests the selected sticker's three corner handles,
 * then searches the list from the top. It records the chosen action, the down point and a copy of
 * the sticker's matrix. Each move then rebuilds the matrix from that copy instead of adding up
 * small steps. The up event completes the action and reports it to the listener, if one is set.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect screens' sticker layer. It holds stickers, draws each with its matrix and lets the
 * user pick one by touch, drag it, and pinch it to scale and rotate. The selected sticker gets a
 * frame with three handles: top left deletes it, top right flips it, bottom right scales and
 * rotates it. Locked, it ignores touches and draws no frame (the screens lock it to capture it).
 * The screens' photo views are its children, so the stickers are drawn over them.
 */
public class StickerView extends FrameLayout {
    /**
     * DELETE and FLIP act only at the up event; NONE also follows a finished pinch, so the
     * remaining finger changes nothing.
     */
    private enum Action { NONE, DRAG, PINCH, HANDLE_ZOOM, DELETE, FLIP }

    /**
     * List order is drawing order: the last entry is drawn on top and is the first one findSticker
     * tests.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * The sticker drawn with a frame and handles; null after a delete or after a down on empty
     * space.
     */
    private Sticker currentSticker;
    private StickerListener listener;
    private boolean locked;
    private boolean constrained;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final int touchSlop;

    private Action action = Action.NONE;
    /**
     * The selected sticker's matrix when the gesture or its pinch began; every move starts again
     * from this copy.
     */
    private final Matrix downMatrix = new Matrix();
    private final PointF downPoint = new PointF();
    /**
     * Centre, span and direction at the start of a pinch or handle drag, the reference for scale
     * and rotation.
     */
    private final PointF pivot = new PointF();
    private float downDistance;
    private float downAngle;
    /**
     * Becomes true once the finger gets further than touchSlop from the down point and stays true
     * for the gesture; it separates a drag from a tap.
     */
    private boolean moved;
    /**
     * Kept across gestures so that two separate taps can form a double tap.
     */
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels; a touch within 1.5 times this, 18 dp, of a handle's centre hits that
        // handle.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.GRAY);
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * Constrained, a dragged sticker keeps its centre inside the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * Adds the sticker centred on the view, shrunk to fit if it is larger, and selects it.
     */
    public void addSticker(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Scale never exceeds 1, so small stickers keep their size: a 400x200 sticker on a 200x300
        // view gives min(1, min(0.5, 1.5)) = 0.5.
        float scale = Math.min(1f, Math.min(getWidth() / w, getHeight() / h));
        sticker.matrix.setScale(scale, scale);
        // The translation comes after the scale, so it centres the scaled box: in the example the
        // 200x100 box goes to ((200 - 200) / 2, (300 - 100) / 2) = (0, 100).
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    /**
     * Puts the sticker in the selected one's place, with its position, and selects it.
     */
    public void replace(Sticker sticker) {
        int index = stickers.indexOf(currentSticker);
        // With no sticker selected indexOf finds nothing, and the call changes nothing.
        if (index < 0) {
            return;
        }
        if (sticker != currentSticker) {
            // Copies the old matrix's values, so the new sticker takes over position, scale,
            // rotation and flip; the old one is released only after it is out of the list.
            sticker.matrix.set(currentSticker.matrix);
            stickers.set(index, sticker);
            currentSticker.release();
            currentSticker = sticker;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children such as the photo views are drawn first, so the stickers and the frame cover
        // them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) {
            return;
        }
        float[] c = corners(currentSticker);
        // Joins each corner to the next; the modulo wraps the last one, bottom left at index 6,
        // back to top left at 0.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
        }
        // The colours follow the touch tests: red top left deletes, blue top right flips, green
        // bottom right scales and rotates; bottom left has no handle.
        drawHandle(canvas, c[0], c[1], Color.RED);
        drawHandle(canvas, c[2], c[3], Color.BLUE);
        drawHandle(canvas, c[4], c[5], Color.GREEN);
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius, handlePaint);
    }

    /** The sticker's corners on the view: top left, top right, bottom right, bottom left. */
    private static float[] corners(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        // Mapping through the matrix makes the corners follow rotation and flip, so the frame can
        // be a tilted four-sided shape.
        sticker.matrix.mapPoints(points);
        return points;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        // Maps the touch back into each sticker's own box through the inverse matrix, so rotated
        // and flipped stickers are hit-tested on their real shape.
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        // Searches from the end, so where stickers overlap the one drawn on top wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            point[0] = x;
            point[1] = y;
            sticker.matrix.invert(inverse);
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0
                    && point[0] <= sticker.getWidth() && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // When locked, no sticker changes and the event gets the default FrameLayout handling.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                action = Action.NONE;
                moved = false;
                downPoint.set(x, y);
                if (currentSticker != null) {
                    float[] c = corners(currentSticker);
                    // Handles are tested in the order delete, flip, zoom, so where handles overlap
                    // on a tiny sticker the earlier one wins.
                    if (near(x, y, c[0], c[1])) {
                        action = Action.DELETE;
                    } else if (near(x, y, c[2], c[3])) {
                        action = Action.FLIP;
                    } else if (near(x, y, c[4], c[5])) {
                        action = Action.HANDLE_ZOOM;
                        // The pivot is the midpoint of the top-left to bottom-right diagonal, the
                        // sticker's centre, so the handle scales and rotates about that centre.
                        pivot.set((c[0] + c[4]) / 2, (c[1] + c[5]) / 2);
                        downDistance = distance(pivot.x, pivot.y, x, y);
                        downAngle = angle(pivot.x, pivot.y, x, y);
                    }
                }
                if (action == Action.NONE) {
                    // A down away from the handles selects again: it may pick another sticker, or
                    // clear the selection on empty space.
                    currentSticker = findSticker(x, y);
                    if (currentSticker != null) {
                        action = Action.DRAG;
                    }
                }
                if (currentSticker == null) {
                    invalidate();
                    // Returning false when nothing is hit makes the view receive no more events of
                    // this gesture.
                    return false;
                }
                // The snapshot is taken for every action, including handle zoom, whose transform
                // starts from it.
                downMatrix.set(currentSticker.matrix);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only during a drag, and only when it lands on the
                // selected sticker too.
                if (currentSticker != null && action == Action.DRAG
                        && findSticker(event.getX(1), event.getY(1)) == currentSticker) {
                    action = Action.PINCH;
                    pivot.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the first finger's down point, so a pinch counts as moved too.
                if (distance(downPoint.x, downPoint.y, x, y) > touchSlop) {
                    moved = true;
                }
                if (action == Action.DRAG && moved) {
                    // The matrix is reset and moved by the total offset: a down at (50, 50) and a
                    // move to (80, 40) shift the sticker by (30, -10), however many moves came
                    // between.
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(x - downPoint.x, y - downPoint.y);
                    if (constrained) {
                        keepCentreInside(currentSticker);
                    }
                } else if (action == Action.PINCH && event.getPointerCount() > 1) {
                    // Both values come from pointers 0 and 1; turning the finger pair by 30
                    // degrees turns the sticker 30 degrees about the midpoint fixed when the pinch
                    // began.
                    transform(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                            angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
                } else if (action == Action.HANDLE_ZOOM) {
                    transform(distance(pivot.x, pivot.y, x, y), angle(pivot.x, pivot.y, x, y));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (action == Action.PINCH) {
                    // Lifting one finger ends the pinch; with action NONE the later moves and the
                    // up event do nothing more.
                    action = Action.NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished(currentSticker);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                action = Action.NONE;
                return true;
            default:
                return true;
        }
    }

    private void onUp(MotionEvent event) {
        Sticker sticker = currentSticker;
        if (sticker == null) {
            return;
        }
        if (action == Action.DELETE) {
            // The sticker leaves the list and the selection before the listener hears of it, and
            // it is released last.
            stickers.remove(sticker);
            currentSticker = null;
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
            sticker.release();
        } else if (action == Action.FLIP) {
            // preScale works in the sticker's own coordinates, so it mirrors about the sticker's
            // own vertical centre line and the box stays in place even when rotated.
            sticker.matrix.preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            if (listener != null) {
                listener.onStickerFlipped(sticker);
            }
        } else if (action == Action.HANDLE_ZOOM) {
            if (listener != null) {
                listener.onStickerZoomFinished(sticker);
            }
        } else if (action == Action.DRAG) {
            if (moved) {
                if (listener != null) {
                    listener.onStickerDragFinished(sticker);
                }
            } else {
                // A tap up on the same sticker within the platform's double tap timeout of the
                // previous tap's up is a double tap.
                boolean doubleTap = sticker == lastClicked
                        && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
                // Clearing lastClicked after a double tap makes a third quick tap a plain click
                // again.
                lastClicked = doubleTap ? null : sticker;
                lastClickTime = event.getEventTime();
                if (listener != null) {
                    if (doubleTap) {
                        listener.onDoubleTapped(sticker);
                    } else {
                        listener.onStickerClicked(sticker);
                    }
                }
            }
        }
        invalidate();
    }

    /** Scales and rotates the selected sticker about the pivot, from its matrix at the touch. */
    private void transform(float distance, float angle) {
        // A start distance of zero, when the fingers or the handle touch sit on the pivot, would
        // divide by zero, so the sticker stays as it is.
        if (downDistance <= 0) {
            return;
        }
        // Fingers 100 px apart at the start and 150 px now give scale 1.5, applied to the snapshot
        // rather than compounded.
        float scale = distance / downDistance;
        currentSticker.matrix.set(downMatrix);
        currentSticker.matrix.postScale(scale, scale, pivot.x, pivot.y);
        currentSticker.matrix.postRotate(angle - downAngle, pivot.x, pivot.y);
    }

    private void keepCentreInside(Sticker sticker) {
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        // Clamps the centre to 0..width and 0..height and moves the sticker by the difference: a
        // centre at (-20, 50) on a 300-wide view moves by (20, 0).
        float dx = Math.max(0, Math.min(getWidth(), centre[0])) - centre[0];
        float dy = Math.max(0, Math.min(getHeight(), centre[1])) - centre[1];
        sticker.matrix.postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // atan2 gives degrees in (-180, 180]; the difference of two such angles still rotates
        // correctly across the jump, since -340 degrees turns the same way as +20.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
