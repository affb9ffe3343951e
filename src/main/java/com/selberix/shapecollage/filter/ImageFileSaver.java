package com.selberix.shapecollage.filter;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes finished pictures as PNG files into the app's folder under DCIM.
 */
public class ImageFileSaver {

	/**
	 * Saves bitmap as name.png, scaled down to fit height x width if it is larger. Returns false
	 * when the file could not be written.
	 */
	public static boolean saveBitmap(Bitmap bitmap, int height, int width, String name) {
		// Height comes before width in the parameters. A 2000x1000 bitmap into height 800 and
		// width 1000 gives scale 0.5, so 1000x500.
		float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(),
				(float) height / bitmap.getHeight()));
		Bitmap out = bitmap;
		if (scale < 1f) {
			// max(1, …) keeps a very thin side from rounding to 0.
			out = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Shape Collage");
		// A failed mkdirs shows up as the stream's exception, and the method then returns false.
		folder.mkdirs();
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(new File(folder, name + ".png"));
			return out.compress(Bitmap.CompressFormat.PNG, 100, stream);
		} catch (IOException e) {
			return false;
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					// nothing left to do
				}
			}
		}
	}
}
