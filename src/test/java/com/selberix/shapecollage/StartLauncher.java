package com.selberix.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selberix.frameserver.FrameServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the frame-server stand-in on a free loopback port, points the
 * app at it, opens the launcher under Robolectric and leaves target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
	@Test
	public void start() throws Exception {
		// Port 0 lets the server take any free port; getPort reads back the one it got.
		FrameServer server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
		// Set before the activity is built, so the launcher fetches from the local server.
		AppState.frameListUrl = "http://127.0.0.1:" + server.getPort() + "/frames?cat";
		// visible() lays the window out; without it the decor view is 0x0 and createBitmap below
		// throws.
		Xartuedw activity = Robolectric.buildActivity(Xartuedw.class).setup().visible().get();
		View view = activity.getWindow().getDecorView().getRootView();
		// The snapshot is the laid-out size of the root view.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		server.stop();
	}
}
