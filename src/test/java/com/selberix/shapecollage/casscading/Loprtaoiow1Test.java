/*
 * Robolectric tests for Loprtaoiow1, the screen the launcher Xartuedw opens from its effects
 * dialog's name button. The screen asks for a name in textDialog, shows it upper-cased, and on
 * render saves a picture in which the source photo shows only through the letters, then starts
 * Cada1 on that file. open() must run first in every test: it seeds AppState.sourceBitmap, goes
 * through the launcher and sets the activity field that confirm() and render() use. lettersWidth
 * then checks the saved file's colours and measures how wide the letters are.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.selberix.shapecollage.AppState;
import com.selberix.shapecollage.Cada1;
import com.selberix.shapecollage.R;
import com.selberix.shapecollage.Xartuedw;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Loprtaoiow1Test {
	private Loprtaoiow1 activity;

	@Before
	public void runTasksAtOnce() {
		// Background AsyncTask work runs inline on the calling thread, so the render's save has
		// finished by the time the main looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens the screen from the launcher's options dialog on a picture red on the left, green on the right. */
	private void open() {
		// A 200 by 200 picture, green everywhere except the red left half (columns 0 to 99), so
		// lettersWidth can tell from a pixel's side which colour it must be.
		AppState.sourceBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		AppState.sourceBitmap.eraseColor(Color.GREEN);
		Canvas left = new Canvas(AppState.sourceBitmap);
		left.clipRect(0, 0, 100, 200);
		left.drawColor(Color.RED);
		Xartuedw start = Robolectric.buildActivity(Xartuedw.class).setup().get();
		start.findViewById(R.id.effectsButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.nameButton).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		// Checks that the launcher targeted this screen, then builds it from that same intent so
		// it receives whatever the launcher put in it.
		assertEquals(Loprtaoiow1.class.getName(), intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(Loprtaoiow1.class, intent).setup().get();
		assertTrue(activity.textDialog.isShowing());
	}

	private void confirm(String name) {
		((EditText) activity.textDialog.findViewById(R.id.nameEdit)).setText(name);
		activity.textDialog.findViewById(R.id.nameOkButton).performClick();
	}

	/** Lets the name be typed to its end, renders it and returns the picture Cada1 is opened on. */
	private Bitmap render() {
		// Unlike idle(), runToEndOfTasks also runs delayed main-looper tasks, so every posted step
		// of showing the name is done before the render click.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		activity.findViewById(R.id.renderButton).performClick();
		// Runs what the click posted; with the inline executor this includes the save, so the
		// Cada1 start is already recorded.
		shadowOf(Looper.getMainLooper()).idle();
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cada1.class.getName(), shown.getComponent().getClassName());
		// The started intent carries a file URI, so its path is decoded directly from disk.
		return BitmapFactory.decodeFile(shown.getData().getPath());
	}

	/**
	 * The width the letters take: where the picture is opaque it is the photo (red left, green
	 * right), and around the letters it is clear.
	 */
	private static int lettersWidth(Bitmap saved) {
		// first starts at the width and last at -1, so a picture with no opaque pixel leaves last
		// below first and fails the check after the loop.
		int w = saved.getWidth(), first = w, last = -1;
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < saved.getHeight(); y++) {
				int pixel = saved.getPixel(x, y);
				if (Color.alpha(pixel) == 255) {
					first = Math.min(first, x);
					last = Math.max(last, x);
					// Five columns around the middle are not colour-checked because red meets
					// green there; for a 200 px wide picture that is x = 98 to 102.
					if (Math.abs(x - w / 2) > 2) {
						assertEquals(x < w / 2 ? Color.RED : Color.GREEN, pixel);
					}
				}
			}
		}
		// The top-left corner and the middle of the right edge must be fully transparent, so
		// nothing of the photo survives outside the letters.
		assertEquals(0, Color.alpha(saved.getPixel(0, 0)));
		assertEquals(0, Color.alpha(saved.getPixel(w - 1, saved.getHeight() / 2)));
		assertTrue(last > first);
		return last - first;
	}

	@Test
	public void defaultNameSavesThePhotoThroughItsLetters() {
		open();
		activity.textDialog.findViewById(R.id.defaultNameButton).performClick();
		// The default button fills in "MY NAME" without typing.
		assertEquals("MY NAME", ((TextView) activity.findViewById(R.id.showedittexontextoclg)).getText().toString());
		Bitmap saved = render();
		// "MY NAME" spans more than half the width, while the single "I" in the next test spans
		// less than a fifth; this shows the letters, not the whole photo, set the opaque area.
		assertTrue(lettersWidth(saved) > saved.getWidth() / 2);
	}

	@Test
	public void typedNameSavesThePhotoThroughItsLetters() {
		open();
		confirm("i");
		// A lowercase "i" is shown as "I", so the entry is upper-cased before it is displayed.
		assertEquals("I", ((TextView) activity.findViewById(R.id.showedittexontextoclg)).getText().toString());
		Bitmap saved = render();
		assertTrue(lettersWidth(saved) < saved.getWidth() / 5);
	}

	@Test
	public void anEmptyOrSpaceEndedNameIsRefusedAndTwoSpacesClearTheEntry() {
		open();
		confirm("");
		assertEquals("Please Enter Text Correctly", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.textDialog.isShowing());
		// A trailing space is refused too, though the test only checks that the dialog stays open.
		confirm("Ann ");
		assertTrue(activity.textDialog.isShowing());

		EditText name = activity.textDialog.findViewById(R.id.nameEdit);
		// The text is set directly rather than through the OK button: the double-space check fires
		// as the text changes, shows its toast and empties the field.
		name.setText("Ann  ");
		assertEquals("Only one space allow at time", ShadowToast.getTextOfLatestToast());
		assertEquals("", name.getText().toString());
	}
}
