package com.selberix.shapecollage.casscading;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap with three passes of a box blur, which come close to a Gaussian blur.
 */
public class BlurHelper {

	/**
	 * Returns a blurred copy of bitmap of the same size; radius is in pixels (1 to 25).
	 */
	public Bitmap blur(Context context, Bitmap bitmap, float radius) {
		// Rounded, then held within 1..25, so 0 or a negative radius blurs with 1.
		int r = Math.max(1, Math.min(25, Math.round(radius)));
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		int[] temp = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// Each pass blurs rows into temp, then columns back into pixels, so the result ends in
		// pixels. Three passes approach a Gaussian.
		for (int pass = 0; pass < 3; pass++) {
			boxBlur(pixels, temp, w, h, r, true);
			boxBlur(temp, pixels, w, h, r, false);
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	// One pass along rows (horizontal) or columns; edge pixels are repeated past the border.
	private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
		int lines = horizontal ? h : w;
		int length = horizontal ? w : h;
		int step = horizontal ? 1 : w;
		int window = 2 * r + 1;
		for (int line = 0; line < lines; line++) {
			int start = horizontal ? line * w : line;
			int a = 0, red = 0, green = 0, blue = 0;
			for (int i = -r; i <= r; i++) {
				int p = in[start + clamp(i, length) * step];
				// An unsigned shift keeps alpha at 0..255. A signed shift would go negative above
				// 127.
				a += p >>> 24;
				red += (p >> 16) & 0xff;
				green += (p >> 8) & 0xff;
				blue += p & 0xff;
			}
			for (int i = 0; i < length; i++) {
				// Integer division truncates the window mean. Example: r 1, window 3, sum 5 gives
				// 1.
				out[start + i * step] = ((a / window) << 24) | ((red / window) << 16)
						| ((green / window) << 8) | (blue / window);
				// Slides the window one pixel. The pixel at i+r+1 enters and the one at i-r
				// leaves, both clamped at the edges.
				int add = in[start + clamp(i + r + 1, length) * step];
				int sub = in[start + clamp(i - r, length) * step];
				a += (add >>> 24) - (sub >>> 24);
				red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
				green += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
				blue += (add & 0xff) - (sub & 0xff);
			}
		}
	}

	private static int clamp(int i, int length) {
		return i < 0 ? 0 : (i >= length ? length - 1 : i);
	}
}
