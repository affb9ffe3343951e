/*
 * Turns a line of text into a bitmap sized to fit it, so it can be placed and moved like any other
 * picture. The font comes from assets, falling back to the default typeface when none is given or
 * the asset fails to load.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * A line of text on the canvas, drawn once into a bitmap in the chosen font, size and colour.
 */
public class TextSticker extends ImageItem {
    public TextSticker(String text, String fontPath, int textSize, int color, String hexColor, Resources resources, Context context) {
        // The bitmap is built by static helpers because the super call must come first.
        super(render(text, loadFont(context, fontPath), textSize, color), resources);
    }

    private static Typeface loadFont(Context context, String fontPath) {
        // A null or empty path gives the default typeface.
        if (TextUtils.isEmpty(fontPath)) {
            return Typeface.DEFAULT;
        }
        try {
            return Typeface.createFromAsset(context.getAssets(), fontPath);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    private static Bitmap render(String text, Typeface font, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(font);
        paint.setTextSize(textSize);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // An empty string measures 0 wide; the minimum of 1 keeps createBitmap from throwing.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Ascent is negative, so -ascent puts the baseline at the top of the descenders' room:
        // ascent -37.1 and descent 9.8 give a height of 47 and a baseline at 37.1.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
