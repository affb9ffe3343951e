/*
 * Animates a fling of the image inside an ImgTouchvi. The constructor puts the view in FLING mode
 * and starts a TouchScroller whose bounds keep the image within the view. run applies each step's
 * delta to the image matrix and reposts itself on the next animation frame until the scroller
 * finishes. cancel stops the fling early and sets the mode to NONE.
 */
package com.selberix.shapecollage.casscading;

class FlingRunner implements Runnable {
    TouchScroller fling;
    int lastX;
    int lastY;
    final ImgTouchvi touchView;

    FlingRunner(ImgTouchvi touchImageView, int velocityX, int velocityY) {
        this.touchView = touchImageView;
        this.touchView.setState(TouchMode.FLING);
        this.fling = new TouchScroller(this.touchView, this.touchView.getContext());
        // Indices 2 and 5 of the matrix values are the x and y translation, which is the image's
        // current offset.
        this.touchView.matrix.getValues(this.touchView.matrixValues);
        int startX = (int) this.touchView.matrixValues[2];
        int startY = (int) this.touchView.matrixValues[5];
        int maxX;
        int minX;
        int maxY;
        int minY;
        // When the image is wider than the view, x may range from viewWidth minus the image width
        // up to 0. For example, a 1500-wide image in a 1000-wide view gives -500..0. Otherwise min
        // and max both equal startX, so x stays where it is.
        if (this.touchView.getImageWidth() > this.touchView.viewWidth) {
            minX = this.touchView.viewWidth - ((int) this.touchView.getImageWidth());
            maxX = 0;
        } else {
            maxX = startX;
            minX = startX;
        }
        if (this.touchView.getImageHeight() > this.touchView.viewHeight) {
            minY = this.touchView.viewHeight - ((int) this.touchView.getImageHeight());
            maxY = 0;
        } else {
            maxY = startY;
            minY = startY;
        }
        this.fling.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        this.lastX = startX;
        this.lastY = startY;
    }

    public void cancel() {
        if (this.fling != null) {
            this.touchView.setState(TouchMode.NONE);
            this.fling.forceFinish(true);
        }
    }

    @Override
    public void run() {
        if (this.touchView.scrollListener != null) {
            this.touchView.scrollListener.onFlingUpdate();
        }
        if (this.fling.isScrollFinished()) {
            this.fling = null;
            return;
        }
        if (this.fling.computeScrollOffset()) {
            int newX = this.fling.getCurrentX();
            int newY = this.fling.getCurrentY();
            // The scroller reports absolute positions, so only the change since the last frame is
            // posted to the matrix.
            int transX = newX - this.lastX;
            int transY = newY - this.lastY;
            this.lastX = newX;
            this.lastY = newY;
            this.touchView.matrix.postTranslate(transX, transY);
            this.touchView.fixTranslation();
            this.touchView.setImageMatrix(this.touchView.matrix);
            this.touchView.postOnAnimation(this);
        }
    }
}
