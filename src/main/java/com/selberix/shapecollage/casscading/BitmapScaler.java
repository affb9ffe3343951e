package com.selberix.shapecollage.casscading;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Resizes a bitmap to an exact size.
 */
public class BitmapScaler {

	/**
	 * CROP scales src so that it covers width x height and cuts the overflow evenly on both sides.
	 */
	public static Bitmap createScaledBitmap(Bitmap src, int width, int height, ScaleMode mode) {
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The larger ratio makes both sides covered. Example: 200x100 into 100x100 gives scale 1,
		// so the width is 200 and 50 is cut from each side.
		float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate((width - src.getWidth() * scale) / 2f,
				(height - src.getHeight() * scale) / 2f);
		new Canvas(result).drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
		return result;
	}
}
