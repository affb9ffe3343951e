/*
 * Checks four bitmap helpers under Robolectric with native graphics: loading a file with
 * down-sampling, crop scaling, blurring and saving to external storage. Every test starts from a
 * picture built by halves, whose single sharp colour edge makes the expected pixels easy to work
 * out.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.selberix.shapecollage.BitmapLoader;
import com.selberix.shapecollage.filter.ImageFileSaver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapHelpersTest {

	// Left half red, right half blue.
	private static Bitmap halves(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				// With x < w / 2 the edge sits mid-width: for w = 100, columns 0 to 49 are red and
				// 50 to 99 blue. An odd width gives blue the extra column.
				b.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
			}
		}
		return b;
	}

	@Test
	public void loaderSamplesALargeFileDownAndFitsIt() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		File file = new File(context.getCacheDir(), "big.png");
		FileOutputStream out = new FileOutputStream(file);
		halves(1000, 800).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		// Fitting 1000 x 800 into 300 x 300 keeps the 5:4 ratio, so the width is the limit: 300
		// wide and 800 * 300 / 1000 = 240 high.
		Bitmap loaded = BitmapLoader.loadBitmap(context, 300, 300, true, null, file.getPath());
		assertEquals(300, loaded.getWidth());
		assertEquals(240, loaded.getHeight());
		// A path with no file behind it gives null, not an exception.
		assertNull(BitmapLoader.loadBitmap(context, 300, 300, true, null,
				new File(context.getCacheDir(), "missing.png").getPath()));
	}

	@Test
	public void cropFillsTheSizeAndKeepsTheCentre() {
		Bitmap cropped = BitmapScaler.createScaledBitmap(halves(100, 50), 50, 50, ScaleMode.CROP);
		assertEquals(50, cropped.getWidth());
		assertEquals(50, cropped.getHeight());
		// Columns 5 and 45 lie well to either side of column 25. That is where a centred 50-wide
		// crop of the 100-wide picture puts the colour edge.
		assertEquals(Color.RED, cropped.getPixel(5, 25));
		assertEquals(Color.BLUE, cropped.getPixel(45, 25));
	}

	@Test
	public void blurSmoothsASharpEdgeAndKeepsTheSize() {
		Bitmap blurred = new BlurHelper().blur(RuntimeEnvironment.getApplication(), halves(60, 20), 5f);
		assertEquals(60, blurred.getWidth());
		assertEquals(20, blurred.getHeight());
		// Column 29 is the last red column of the 60-wide picture, right against blue at 30, so
		// the blur must leave some of each colour there.
		int edge = blurred.getPixel(29, 10);
		assertTrue(Color.red(edge) > 0 && Color.red(edge) < 255 && Color.blue(edge) > 0);
		assertEquals(Color.RED, blurred.getPixel(0, 10));
	}

	@Test
	public void saverWritesAReadableFileWithinTheBounds() throws Exception {
		// 200 x 100 bounded by 50 x 50 keeps its 2:1 ratio, which gives the 50 x 25 checked below.
		assertTrue(ImageFileSaver.saveBitmap(halves(200, 100), 50, 50, "saved"));
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Shape Collage/saved.png");
		FileInputStream in = new FileInputStream(file);
		Bitmap read = BitmapFactory.decodeStream(in);
		in.close();
		assertEquals(50, read.getWidth());
		assertEquals(25, read.getHeight());
	}
}
