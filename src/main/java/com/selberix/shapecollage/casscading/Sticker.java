package com.selberix.shapecollage.casscading;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * An item on a StickerView. The matrix places the sticker's (0, 0, width, height) box on the view;
 * the view changes it when the sticker is moved, scaled, rotated or flipped.
 */
public abstract class Sticker {
    /**
     * Must be set before the sticker reaches a StickerView, which writes into it without a null
     * check.
     */
    protected Matrix matrix;

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Called when the sticker leaves its view; the base sticker holds nothing to free.
     */
    public void release() {
    }
}
