package com.selberix.shapecollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture file sampled down to about the size it is shown at.
 */
public class BitmapLoader {

	/**
	 * Returns the file at path decoded with the largest power-of-two sample size that keeps it at
	 * least reqWidth x reqHeight; with fit set, a result still larger than that box is scaled down
	 * into it. config null means the default. Returns null when the file cannot be decoded.
	 */
	public static Bitmap loadBitmap(Context context, int reqWidth, int reqHeight, boolean fit,
			Bitmap.Config config, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		while (options.outWidth / (sample * 2) >= reqWidth
				&& options.outHeight / (sample * 2) >= reqHeight) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		if (config != null) {
			options.inPreferredConfig = config;
		}
		Bitmap bitmap = decode(path, options);
		if (bitmap == null || !fit || reqWidth <= 0 || reqHeight <= 0) {
			return bitmap;
		}
		float scale = Math.min((float) reqWidth / bitmap.getWidth(),
				(float) reqHeight / bitmap.getHeight());
		if (scale >= 1f) {
			return bitmap;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
				Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		if (scaled != bitmap) {
			bitmap.recycle();
		}
		return scaled;
	}

	// Null when the file cannot be read.
	private static Bitmap decode(String path, BitmapFactory.Options options) {
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(path));
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// nothing left to do
				}
			}
		}
	}
}
