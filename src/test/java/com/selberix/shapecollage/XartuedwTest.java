/*
 * Robolectric tests of the Xartuedw launcher: its start-up state, the exit prompt shown on back,
 * the rotate option, and picking a photo. Rotate and pick work through the static
 * AppState.sourceBitmap, which the launcher replaces and which the tests read directly.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs without native graphics except in the one test that must encode and decode a real PNG.
 */
@RunWith(RobolectricTestRunner.class)
public class XartuedwTest {
	private Xartuedw start() {
		return Robolectric.buildActivity(Xartuedw.class).setup().get();
	}

	@Test
	public void startShowsTheLauncherAndKeepsTheScreenSize() {
		Xartuedw activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.effectsButton).getVisibility());
		// Starting the launcher stores the screen size in static fields, both expected to be
		// positive.
		assertTrue(Xartuedw.screenWidth > 0 && Xartuedw.screenHeight > 0);
	}

	@Test
	public void backAsksAndExitFinishes() {
		Xartuedw activity = start();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Cancel closes the prompt and keeps the launcher open; exit finishes it.
		dialog.findViewById(R.id.cancelButton).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rotateTurnsThePictureAQuarter() {
		Xartuedw activity = start();
		AppState.sourceBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		activity.findViewById(R.id.effectsButton).performClick();
		activity.optionsDialog.findViewById(R.id.rotateButton).performClick();
		// A 400x300 picture becomes 300x400, so a quarter turn swaps width and height.
		assertEquals(300, AppState.sourceBitmap.getWidth());
		assertEquals(400, AppState.sourceBitmap.getHeight());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pickedPhotoBecomesTheSourcePicture() throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Xartuedw activity = start();
		activity.findViewById(R.id.pickButton).performClick();
		ShadowActivity shadow = shadowOf(activity);
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Cadu1.class.getName(), pick.getComponent().getClassName());

		// No idle here: the result is expected to be handled synchronously, replacing the source
		// picture (width 60) and reopening the options dialog.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
		assertEquals(60, AppState.sourceBitmap.getWidth());
		assertTrue(activity.optionsDialog.isShowing());
	}
}
