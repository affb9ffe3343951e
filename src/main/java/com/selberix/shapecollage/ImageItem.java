package com.selberix.shapecollage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A picture on the collage canvas: a photo clipped to a frame cell, or a sticker that is
 * moved and scaled freely. The matrix maps the bitmap into view pixels.
 */
public class ImageItem {
    Bitmap bitmap;
    /**
     * The field is final, so callers change the matrix in place and never swap it.
     */
    final Matrix matrix = new Matrix();
    Path clipPath;
    private RectF rect;
    private String imagePath;
    private boolean sticker;
    private boolean selected;
    private StickerSource source;

    public ImageItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    /** The cell rectangle in frame coordinates, as the editor computed it. */
    public void setRect(RectF rect) {
        // The caller's RectF is stored itself, so later changes to it show here.
        this.rect = rect;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    /** true for stickers and text (movable, deletable), false for a cell's photo. */
    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isSticker() {
        return sticker;
    }

    /** A selected item is drawn with a border. */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSource(StickerSource source) {
        this.source = source;
    }

    public StickerSource getSource() {
        return source;
    }

    /** The cell outline the photo is clipped to, or null for a sticker. */
    public Path getClipPath() {
        return clipPath;
    }

    /** The item's bounds in view pixels. */
    RectF getMappedBounds() {
        // Example: a 100x50 bitmap scaled by 2 and moved by (10, 20) maps to (10, 20, 210, 120).
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // After a rotation, mapRect gives the axis-aligned box around the turned bitmap.
        matrix.mapRect(r);
        return r;
    }
}
