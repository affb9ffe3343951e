/*
 * Tests the saved-picture screen with Robolectric. The test writes a 40x30 PNG and starts Cada1
 * with the file's plain path as the intent data. It checks that the picture is shown, that sharing
 * offers the file to a chooser as an image stream, and that closing finishes the screen.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Cada1Test {
	@Test
	public void showsTheSavedPictureSharesItAndCloses() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File saved = new File(app.getExternalFilesDir(null), "Collage_1.png");
		try (FileOutputStream out = new FileOutputStream(saved)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// As the save tasks start it: the plain path as data.
		Intent intent = new Intent(app, Cada1.class).setData(Uri.parse(saved.getAbsolutePath()));
		Cada1 screen = Robolectric.buildActivity(Cada1.class, intent).setup().get();
		ImageView image = screen.findViewById(R.id.savedImage);
		// A width of 40 shows that the saved file itself was decoded and displayed.
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		screen.findViewById(R.id.shareButton).performClick();
		// The share button starts a chooser; the real send intent is read back from its
		// EXTRA_INTENT.
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// No media store here: the file's own Uri.
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

		screen.findViewById(R.id.closeButton).performClick();
		assertTrue(screen.isFinishing());
	}
}
