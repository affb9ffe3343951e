/*
 * One Matrix holds the whole transform from drawable to view, and currentScale mirrors its zoom
 * relative to the fitted size. Every gesture edits the matrix, calls fixTranslation, then
 * setImageMatrix. onTouchEvent hands each event to the pinch and gesture detectors first, then
 * drags with one finger while the state allows. fitImageToView resets the transform when a bitmap
 * is set or the view resizes, and waits for both a drawable and a nonzero size. ZoomAnimator and
 * FlingRunner run as posted animation frames.
 */
package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The crop dialog's image view: the image first fits the view; the user drags it, pinches or
 * double-taps to zoom (ZoomAnimator) and flings it (FlingRunner). The image never leaves a gap at
 * an edge while it is larger than the view, and stays centred while it is smaller.
 */
public class ImgTouchvi extends ImageView {
    /**
     * Normal zoom range; a pinch may stretch it to 0.75 or 3.75 before springing back.
     */
    static final float MIN_SCALE = 1f;
    static final float MAX_SCALE = 3f;

    /** Told on every fling frame. */
    interface ScrollListener {
        void onFlingUpdate();
    }

    /** Told on every zoom animation frame. */
    interface MoveListener {
        void onMove();
    }

    final Matrix matrix = new Matrix();
    /**
     * Scratch array refilled by getValues and reused, so frames allocate nothing.
     */
    final float[] matrixValues = new float[9];
    /** Zoom relative to the fitted image: 1 is fitted. */
    float currentScale = 1f;
    /**
     * Zero until the first onSizeChanged, which fitImageToView treats as not yet measured.
     */
    int viewWidth;
    int viewHeight;
    ScrollListener scrollListener;
    MoveListener moveListener;

    /**
     * Gates onTouchEvent: one-finger handling runs only in NONE, DRAG or FLING.
     */
    private TouchMode state = TouchMode.NONE;
    private float fittedWidth;
    private float fittedHeight;
    /**
     * Kept so that a new fling or a touch down can cancel the one running.
     */
    private FlingRunner fling;
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ImgTouchvi(Context context) {
        this(context, null);
    }

    public ImgTouchvi(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix given to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                setState(TouchMode.ZOOM);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
                fixTranslation();
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                setState(TouchMode.NONE);
                // A pinch past a limit springs back to it.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale));
                // E.g. a pinch left at 3.5 animates to 3, and one left at 0.8 animates to 1, both
                // about the view centre; within range nothing is posted.
                if (target != currentScale) {
                    postOnAnimation(new ZoomAnimator(ImgTouchvi.this, target, viewWidth / 2f, viewHeight / 2f, true));
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Handled only in NONE, so not during a pinch, drag or fling.
                if (state != TouchMode.NONE) {
                    return false;
                }
                // Exactly 1 goes to 3; any other zoom, such as 2, returns to 1, about the tap
                // point.
                float target = currentScale == MIN_SCALE ? MAX_SCALE : MIN_SCALE;
                postOnAnimation(new ZoomAnimator(ImgTouchvi.this, target, e.getX(), e.getY(), false));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The old runner is cancelled before the new one starts.
                if (fling != null) {
                    fling.cancel();
                }
                fling = new FlingRunner(ImgTouchvi.this, (int) velocityX, (int) velocityY);
                postOnAnimation(fling);
                return true;
            }
        });
    }

    void setState(TouchMode state) {
        this.state = state;
    }

    float getImageWidth() {
        return fittedWidth * currentScale;
    }

    float getImageHeight() {
        return fittedHeight * currentScale;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each new bitmap resets the zoom to 1 and recentres it.
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    /** Shows the whole image centred in the view, at zoom 1. */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        // Returns with no change; onSizeChanged or a later setImageBitmap runs it again.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // E.g. a 1000x500 image in a 400x400 view: fit = min(0.4, 0.8) = 0.4, fitted size 400x200,
        // and fixTranslation then moves it down 100 to centre it.
        float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        fittedWidth = drawable.getIntrinsicWidth() * fit;
        fittedHeight = drawable.getIntrinsicHeight() * fit;
        currentScale = 1f;
        matrix.setScale(fit, fit);
        fixTranslation();
        setImageMatrix(matrix);
    }

    /**
     * Scales by deltaScale about the focus point, keeping the zoom within its limits; stretchLimits
     * lets it pass them a little (a pinch, and the spring back from it).
     */
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchLimits) {
        float low = stretchLimits ? MIN_SCALE * 0.75f : MIN_SCALE;
        float high = stretchLimits ? MAX_SCALE * 1.25f : MAX_SCALE;
        float oldScale = currentScale;
        // E.g. zoom 2.8 with pinch factor 1.5 gives 4.2, cut to 3.75 when stretching or to 3
        // otherwise.
        currentScale = Math.max(low, Math.min(high, (float) (oldScale * deltaScale)));
        float factor = currentScale / oldScale;
        // Posting only the ratio keeps the matrix's total scale equal to fit times currentScale,
        // since the matrix already holds the fit.
        matrix.postScale(factor, factor, focusX, focusY);
    }

    /** Moves the image back so that it covers the view on each axis where it is larger, else centres it. */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float dx = correction(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float dy = correction(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        matrix.postTranslate(dx, dy);
    }

    private static float correction(float trans, float viewSize, float imageSize) {
        // E.g. view 400 and image 720: the translation must lie in [-320, 0], so 50 gets a
        // correction of -50. For an image of 200 in a view of 400, min and max are both 100, which
        // pins the image at the centre.
        float min = imageSize > viewSize ? viewSize - imageSize : (viewSize - imageSize) / 2;
        float max = imageSize > viewSize ? 0 : min;
        return trans < min ? min - trans : trans > max ? max - trans : 0;
    }

    /** The image pixel under a view point; clipToBitmap keeps it inside the image. */
    PointF toImageCoordinates(float x, float y, boolean clipToBitmap) {
        Drawable drawable = getDrawable();
        matrix.getValues(matrixValues);
        // Subtracts the translation, then rescales displayed pixels to drawable pixels; a drawable
        // must be set and fitted before this is called.
        float imageX = (x - matrixValues[Matrix.MTRANS_X]) * drawable.getIntrinsicWidth() / getImageWidth();
        float imageY = (y - matrixValues[Matrix.MTRANS_Y]) * drawable.getIntrinsicHeight() / getImageHeight();
        if (clipToBitmap) {
            imageX = Math.max(0, Math.min(drawable.getIntrinsicWidth(), imageX));
            imageY = Math.max(0, Math.min(drawable.getIntrinsicHeight(), imageY));
        }
        return new PointF(imageX, imageY);
    }

    /** The view point where an image pixel is shown. */
    PointF toViewCoordinates(float imageX, float imageY) {
        Drawable drawable = getDrawable();
        matrix.getValues(matrixValues);
        return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * imageX / drawable.getIntrinsicWidth(),
                matrixValues[Matrix.MTRANS_Y] + getImageHeight() * imageY / drawable.getIntrinsicHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the one-finger switch.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (state == TouchMode.NONE || state == TouchMode.DRAG || state == TouchMode.FLING) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch down stops any running fling.
                    if (fling != null) {
                        fling.cancel();
                    }
                    last.set(event.getX(), event.getY());
                    setState(TouchMode.DRAG);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (state == TouchMode.DRAG) {
                        // Moves by the distance since the last event, then fixTranslation pulls
                        // back any edge.
                        matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                        fixTranslation();
                        last.set(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // Lifting one of several fingers also ends a drag.
                case MotionEvent.ACTION_POINTER_UP:
                    if (state == TouchMode.DRAG) {
                        setState(TouchMode.NONE);
                    }
                    break;
                default:
                    break;
            }
        }
        setImageMatrix(matrix);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
