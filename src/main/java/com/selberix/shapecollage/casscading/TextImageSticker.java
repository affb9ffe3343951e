/*
 * Draws a Drawable as a sticker, transformed by the matrix inherited from Sticker and sized to the
 * drawable's intrinsic width and height.
 */
package com.selberix.shapecollage.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextImageSticker extends Sticker {
    private Drawable drawable;
    private Rect realBounds;

    public TextImageSticker(Drawable drawable) {
        this.drawable = drawable;
        matrix = new Matrix();
        // drawable must be set first, since getWidth and getHeight read it. The bounds are fixed
        // here once.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix from affecting whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            // After release, draw, getWidth and getHeight have no drawable to read and must not be
            // called.
            drawable = null;
        }
    }
}
