/*
 * Checks that each grid adapter reports a tapped cell through its listener interface. Picks
 * implements all four interfaces and keeps the last value each one delivered. tap() builds a cell
 * view with getView and clicks it. The last test checks that TextInputWatcher copies typed text
 * into whatever TextView its supplier returns, including while that is still null.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridAdaptersTest {
	// Stands in for an editor: keeps what the grids hand back.
	static class Picks implements OnStickerSelectedListener, OnFontSelectedListener,
			OnTextColorPickedListener, OnBackgroundPickedListener {
		/**
		 * Zero, or null for font, until the matching callback fires.
		 */
		int sticker, textColor, background;
		Object font;

		public void onStickerSelected(int resId) { sticker = resId; }
		public void onFontSelected(Object fontPath) { font = fontPath; }
		public void onTextColorPicked(int color) { textColor = color; }
		public void onBackgroundPicked(int color) { background = color; }
	}

	/**
	 * A bare Activity gives adapters and views a context; field initialisers run again for each
	 * test instance.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Picks picks = new Picks();

	private void tap(BaseAdapter adapter, int position) {
		// Each tap builds a fresh view under a new parent, so the click runs the listener the
		// adapter attached.
		adapter.getView(position, null, new FrameLayout(activity)).performClick();
	}

	@Test
	public void pickingAStickerHandsOverItsIdAndSetItemsSwitchesTheSet() {
		// Two drawables; tapping position 1 must hand over the second id.
		StickerAdapter adapter = new StickerAdapter(activity, R.layout.xmlabc31,
				new int[] {R.drawable.add_pics, R.drawable.bigcolimgone01}, picks);
		tap(adapter, 1);
		assertEquals(R.drawable.bigcolimgone01, picks.sticker);

		// setItems replaces the set, so the count drops to 1 and position 0 maps to the new
		// drawable.
		adapter.setItems(new int[] {R.drawable.bigcolimgone02});
		assertEquals(1, adapter.getCount());
		tap(adapter, 0);
		assertEquals(R.drawable.bigcolimgone02, picks.sticker);
	}

	@Test
	public void pickingAFontOrAColourReachesTheEditor() {
		tap(new FontStyleAdapter(activity, R.layout.xmlabc28,
				new String[] {"fonts/fontstyle01.ttf", "fonts/fontstyle02.otf"}, picks), 1);
		// The font path at position 1 is handed over as the same string.
		assertEquals("fonts/fontstyle02.otf", picks.font);

		String[] colors = {"#ff0000", "#123123"};
		tap(new FontColorAdapter(activity, R.layout.xmlabc31, colors, picks), 1);
		// The adapter parses the colour string, so position 1 delivers the int of "#123123".
		assertEquals(Color.parseColor(colors[1]), picks.textColor);
		tap(new BackgroundColorAdapter(activity, R.layout.loadxasdc1, colors, picks), 0);
		// "#ff0000" parses to Color.RED.
		assertEquals(Color.RED, picks.background);
	}

	@Test
	public void typingGoesToThePreviewOnceTheFontDialogHasOne() {
		EditText input = new EditText(activity);
		TextView[] preview = {null};
		// The supplier is read on each change, so the watcher sees the preview as soon as it is
		// set.
		input.addTextChangedListener(new TextInputWatcher(() -> preview[0]));
		// Typing while the supplier still returns null must not throw.
		input.setText("before the dialog");

		preview[0] = new TextView(activity);
		input.setText("Hello");
		// Once a preview exists, the next text change is copied into it.
		assertEquals("Hello", preview[0].getText().toString());
	}
}
