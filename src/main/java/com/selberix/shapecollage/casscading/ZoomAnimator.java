/*
 * Animates the owner's zoom from its current scale to a target over 500 ms, posting itself once
 * per animation frame until it finishes. The constructor switches the view to ANIMATE_ZOOM,
 * captures the start scale and converts the focus point to image coordinates. Each step rescales
 * around that point and slides it from its starting screen spot toward the view center. It then
 * corrects the translation, applies the matrix and notifies any move listener. At full progress
 * the state returns to NONE.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	
    final ImgTouchvi owner;

    private final long startTime;
    private final float startScale;
    private final float endScale;
    
    private float focusX, focusY;
    private PointF startPoint;
    private PointF endPoint;

    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private final boolean doubleTap;

    ZoomAnimator(ImgTouchvi touchView, float endScale, float focusX, float focusY,
    		boolean doubleTap) {
    	owner = touchView;
		
    	touchView.setState(TouchMode.ANIMATE_ZOOM);

        startTime = System.currentTimeMillis();

        this.startScale = touchView.currentScale;
        this.endScale = endScale;
        this.doubleTap = doubleTap;
        
        PointF coordinates = touchView.toImageCoordinates(focusX, focusY, false);
        this.focusX = coordinates.x;
        this.focusY = coordinates.y;
        this.startPoint = touchView.toViewCoordinates(this.focusX, this.focusY);
        this.endPoint = new PointF(touchView.viewWidth / 2, touchView.viewHeight / 2);
    }

    public void run() {
        float percent = getInterpolatedProgress();
        double scale = computeScale(percent);

        owner.scaleImage(scale, focusX, focusY, doubleTap);
        
        applyTranslation(percent);
        
        owner.fixTranslation();
        owner.setImageMatrix(owner.matrix);
        
    	if (owner.moveListener != null) {
    		owner.moveListener.onMove();
    	}

        if (percent < 1f) {
            owner.postOnAnimation(this);
        } else {
        	owner.setState(TouchMode.NONE);
        }
    }
    
    /**
     * The focus's screen spot moves linearly from startPoint to the view center. The pivot is read
     * after scaleImage has changed the matrix, so the translation shifts the focus from where
     * scaling left it onto the interpolated spot.
     */
    private void applyTranslation(float percent) {
        float startX = startPoint.x;
        float endX = endPoint.x;
        float alphaX = startX + (endX - startX) * percent;
        
        float startY = startPoint.y;
        float endY = endPoint.y;
        float alphaY = startY + (endY - startY) * percent;
        
        PointF pivot = owner.toViewCoordinates(this.focusX, this.focusY);
        owner.matrix.postTranslate(alphaX - pivot.x, alphaY - pivot.y);
    }

    /**
     * Elapsed time over 500 ms, capped at 1 so the last frame ends the animation, then eased; at
     * 250 ms the raw 0.5 maps to 0.5.
     */
    private float getInterpolatedProgress() {
        long now = System.currentTimeMillis();
        
        float percent = Math.min(1f, (float) (now - startTime) / 500f);
        percent = interpolator.getInterpolation(percent);
        return percent;
    }

    /**
     * Divides the interpolated target by currentScale to get the factor from the current scale to
     * the target; start 1, end 3 and percent 0.5 give target 2, which is factor 2 / 1.5 ≈ 1.33 at
     * currentScale 1.5.
     */
    private double computeScale(float percent) {
        return ((double) (startScale + (endScale - startScale) * percent)) / owner.currentScale;
    }
}
