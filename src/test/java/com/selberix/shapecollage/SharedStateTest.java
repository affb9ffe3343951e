/*
 * Checks app-wide helpers under Robolectric: the per-frame cell tables of ShapeCollageApp, the
 * network check and frame-list URL of AppState, recursive folder removal in FileUtils, and
 * LoadingDialog showing and dismissing. The URL test changes the static AppState.frameListUrl and
 * restores it in a finally block, so later tests see the setting they started with.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SharedStateTest {

	@Test
	public void everyFrameHasTwoCellsAndOtherIdsNone() {
		ShapeCollageApp app = (ShapeCollageApp) RuntimeEnvironment.getApplication();
		for (int id : ShapeCollageApp.shapeIds) {
			// Every id in shapeIds must give exactly two cells, from both the instance bounds
			// lookup and the static outline lookup.
			assertEquals(2, app.getShapeBounds(id).length);
			assertEquals(2, ShapeCollageApp.getShapeOutlines(id).length);
		}
		// A drawable that is not a frame, such as R.drawable.color, must give null from both
		// lookups rather than an empty array.
		assertNull(app.getShapeBounds(R.drawable.color));
		assertNull(ShapeCollageApp.getShapeOutlines(R.drawable.color));
	}

	@Test
	public void onlineOnlyWithAConnectedNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A Wi-Fi network in the CONNECTED state counts as online; setting the active network to
		// null must then flip the answer to offline.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(AppState.isOnline(context));
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(AppState.isOnline(context));
	}

	@Test
	public void frameServerAddressComesFromTheSetting() throws Exception {
		// With the default setting, the built URL plus a query parameter must resolve to the
		// loopback host 127.0.0.1.
		assertEquals("127.0.0.1", new URL(AppState.buildUrl(AppState.frameListUrl) + "_id=89").getHost());
		assertTrue(ImageLoader.getInstance().isInited());
		String old = AppState.frameListUrl;
		AppState.frameListUrl = "http://localhost:9000/list?cat";
		try {
			assertEquals("http://localhost:9000/list?cat", AppState.buildUrl(AppState.frameListUrl));
		} finally {
			AppState.frameListUrl = old;
		}
	}

	@Test
	public void deleteFolderRemovesNestedFolders() throws Exception {
		File top = new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp");
		File inner = new File(top, "a/b");
		// mkdirs returns true only when it creates the folders, so a temp tree left from an
		// earlier run would fail here first.
		assertTrue(inner.mkdirs());
		assertTrue(new File(inner, "pic.png").createNewFile());
		FileUtils.deleteFolder(top.getPath());
		assertFalse(top.exists());
	}

	@Test
	public void loadingDialogShowsForAnyContextAndDismisses() {
		Context context = Robolectric.buildActivity(Activity.class).setup().get();
		LoadingDialog loading = new LoadingDialog(context);
		loading.setMessage("Save Photo...");
		loading.show();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		loading.dismiss();
		assertFalse(dialog.isShowing());
	}
}
