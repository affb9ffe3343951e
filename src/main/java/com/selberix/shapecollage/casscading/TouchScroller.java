/*
 * Wraps a fling animator for ImgTouchvi, using Scroller below API 9 and OverScroller from API 9
 * on, so callers see one interface. The choice is fixed in the constructor through
 * useLegacyScroller, and each method forwards to whichever scroller was created; the other field
 * stays null. With these scrollers the usual order is fling, then repeated computeScrollOffset
 * calls, reading getCurrentX and getCurrentY after each.
 */
package com.selberix.shapecollage.casscading;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class TouchScroller {

    Scroller scroller;
    OverScroller overScroller;
    /**
     * True only when the device is below API 9; it decides which scroller field is non-null.
     */
    boolean useLegacyScroller;
    final ImgTouchvi touchView;
    public TouchScroller(ImgTouchvi touchView, Context context) {
        this.touchView = touchView;
        if (Build.VERSION.SDK_INT < 9) {
            useLegacyScroller = true;
            scroller = new Scroller(context);
        } else {
            useLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        if (useLegacyScroller)
            scroller.fling(startX, startY, velocityX, velocityY,
                    minX, maxX, minY, maxY);
        else
            overScroller.fling(startX, startY, velocityX, velocityY,
                    minX, maxX, minY, maxY);
    }

    public void forceFinish(boolean finished) {
        if (useLegacyScroller)
            scroller.forceFinished(finished);
        else
            overScroller.forceFinished(finished);
    }

    public boolean isScrollFinished() {
        if (useLegacyScroller)
            return scroller.isFinished();
        else
            return overScroller.isFinished();
    }

    /**
     * Returns true while the fling is still animating, and advances the position that getCurrentX
     * and getCurrentY report.
     */
    public boolean computeScrollOffset() {
        boolean inScroll;
        if (useLegacyScroller)
            inScroll = scroller.computeScrollOffset();
        else {
            overScroller.computeScrollOffset();
            inScroll = overScroller.computeScrollOffset();
        }
        return inScroll;
    }

    public int getCurrentX() {
        if (useLegacyScroller)
            return scroller.getCurrX();
        else
            return overScroller.getCurrX();
    }

    public int getCurrentY() {
        if (useLegacyScroller)
            return scroller.getCurrY();
        else
            return overScroller.getCurrY();
    }

}
