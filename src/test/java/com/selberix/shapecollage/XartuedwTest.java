package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XartuedwTest {
	private Xartuedw start() {
		return Robolectric.buildActivity(Xartuedw.class).setup().get();
	}

	@Test
	public void startShowsTheLauncherAndKeepsTheScreenSize() {
		Xartuedw activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.effectsButton).getVisibility());
		assertTrue(Xartuedw.screenWidth > 0 && Xartuedw.screenHeight > 0);
	}

	@Test
	public void backAsksAndExitFinishes() {
		Xartuedw activity = start();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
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
		assertEquals(300, AppState.sourceBitmap.getWidth());
		assertEquals(400, AppState.sourceBitmap.getHeight());
	}
}
