/*
 * Runs each of seven gallery activities against a FrameServer built on the stubs/frameserver
 * directory. startServer points AppState.frameListUrl at it, runs AsyncTasks inline and reports a
 * connected Wi-Fi network; stopServer shuts it after every test. One test checks that each gallery
 * lists as many frames as shapeIds, that it hands frame id and chosen image to its editor, and
 * that the editor's canvas matches the served image. The other test stops the server first and
 * expects empty galleries that stay open.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.selberix.frameserver.FrameServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each online gallery against the frame-server stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameGalleriesTest {
	// Each gallery and the editor it opens.
	private static final Class<?>[][] GALLERIES = {
			{FrameGalleryActivity.class, Xartuedx1.class},
			{Xartuedc1.class, Cadbh1.class},
			{Xartuedm1.class, Xartuedk1.class},
			{Xartuedr1.class, Xartuedk1.class},
			{Xartuedete1.class, CollageEditorActivity.class},
			{Xartuedh1.class, Xartuedf1.class},
			{Xartuedetj1.class, Xartuedeth1.class},
	};

	/**
	 * A new server is started in startServer and stopped in stopServer for every test.
	 */
	private FrameServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 is passed, and the port actually in use is read back with getPort when the URL is
		// built.
		server = new FrameServer(new File("stubs/frameserver"), 0);
		server.start();
		// The static list URL is set before any gallery opens, so each one fetches from this
		// server.
		AppState.frameListUrl = "http://127.0.0.1:" + server.getPort() + "/frames?cat";
		// AsyncTasks run inline, so a gallery's list is loaded during setup and the idle that
		// follows.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow reports a connected Wi-Fi network for the rest of the test.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@SuppressWarnings("unchecked")
	private Activity open(Class<?> gallery) {
		Activity activity = Robolectric.buildActivity((Class<Activity>) gallery).setup().get();
		// Idles the main looper so work posted back to it lands before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void eachGalleryShowsTheServersFramesAndOpensItsEditorOnTheChosenOne() {
		for (Class<?>[] pair : GALLERIES) {
			Activity gallery = open(pair[0]);
			GridView grid = (GridView) gallery.findViewById(R.id.frameGrid);
			ListAdapter adapter = grid.getAdapter();
			assertEquals(ShapeCollageApp.shapeIds.length, adapter.getCount());

			// Clicks position 2; shapeIds[2] and imageUrls.get(2) are the matching third entries.
			adapter.getView(2, null, grid).performClick();
			Intent intent = shadowOf(gallery).getNextStartedActivity();
			assertEquals(pair[1].getName(), intent.getComponent().getClassName());
			assertEquals(ShapeCollageApp.shapeIds[2], intent.getIntExtra("frame", 0));
			// The chosen image URL is kept in static FrameData2 fields.
			assertEquals(FrameData2.imageUrls.get(2), FrameData2.selectedImage);

			Activity editor = Robolectric.buildActivity((Class<Activity>) pair[1], intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			CollageView canvas = (CollageView) editor.findViewById(R.id.Sticker_view_paths);
			Bitmap served = BitmapFactory.decodeFile("stubs/frameserver/frames/03.png");
			// sameAs compares size, config and every pixel; the editor's simple name becomes the
			// failure message.
			assertTrue(pair[1].getSimpleName(), canvas.getBitmap().sameAs(served));
		}
	}

	@Test
	public void withTheServerDownAGalleryShowsNoFramesAndStaysUsable() {
		// Stopping the server before any gallery opens makes every fetch fail.
		server.stop();
		// Clears the static last JSON, so this test cannot pass on a list left by the previous
		// test.
		JsonFetcher.lastJson = null;
		for (Class<?>[] pair : GALLERIES) {
			Activity gallery = open(pair[0]);
			ListAdapter adapter = ((GridView) gallery.findViewById(R.id.frameGrid)).getAdapter();
			// A gallery may have no adapter at all; both no adapter and an empty one count as zero
			// frames.
			assertEquals(0, adapter == null ? 0 : adapter.getCount());
			assertFalse(gallery.isFinishing());
			// With no frames, no editor may be started.
			assertNull(shadowOf(gallery).getNextStartedActivity());
		}
	}
}
