/*
 * Checks the tables of StickerCatalog against the app's resources: every category is non-empty,
 * each sticker id decodes to a bitmap, no id appears in two categories, the default sticker set is
 * one of the categories, and the colour strings parse to distinct colours.
 */
package com.selberix.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerCatalogTest {

	@Test
	public void eachButtonShowsItsOwnDecodableStickers() {
		List<int[]> sets = Arrays.asList(StickerCatalog.EMOJIS, StickerCatalog.BUTTERFLY,
				StickerCatalog.SWAPS, StickerCatalog.LOVELY, StickerCatalog.EMOTIONS,
				StickerCatalog.HUNGRY, StickerCatalog.FLOWERS, StickerCatalog.BODY_PARTS,
				StickerCatalog.TEXT_IMAGES, StickerCatalog.VECTORS, StickerCatalog.FLAGS,
				StickerCatalog.MORE);
		Set<Integer> seen = new HashSet<Integer>();
		int total = 0;
		for (int[] set : sets) {
			assertTrue(set.length > 0);
			for (int id : set) {
				seen.add(id);
				total++;
				assertTrue(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id) != null);
			}
		}
		// Duplicates collapse in the set, so equal counts mean no id is shared; for example, 12
		// sets of 10 give a total of 120, and a single repeated id would leave the set at 119.
		assertEquals(total, seen.size());
		assertTrue(sets.contains(StickerCatalog.stickers));
	}

	@Test
	public void colourListHoldsTheMarkersTheCallbacksTest() {
		Set<Integer> colours = new HashSet<Integer>();
		for (String c : StickerCatalog.colors) {
			colours.add(Color.parseColor(c));
		}
		assertTrue(colours.contains(Color.parseColor("#123123")));
		assertTrue(colours.contains(Color.parseColor("#f2f1f0")));
		// Comparing sizes catches two strings that parse to the same colour, such as one hex value
		// written in upper and lower case.
		assertEquals(StickerCatalog.colors.length, colours.size());
	}
}
