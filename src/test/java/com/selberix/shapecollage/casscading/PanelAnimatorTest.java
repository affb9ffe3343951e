/*
 * PanelAnimator fills a LinearLayout with tappable items, and each tap reports through
 * ItemSelectionListener. Palette colours report through onItemSelected with the colour value;
 * backgrounds and frames report through onStyleChanged with a drawable id. The listener records
 * only those two callbacks into got, in tap order, and one row is refilled for each kind. The test
 * expects each add call to leave only its own items in the row.
 */
package com.selberix.shapecollage.casscading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.selberix.shapecollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PanelAnimatorTest {
    private final StringBuilder got = new StringBuilder();
    private final ItemSelectionListener listener = new ItemSelectionListener() {
        public void onAlignChanged(int index) { }
        public void onColorChanged(int index) { }
        public void onStyleChanged(int index) { got.append("style ").append(index).append(';'); }
        public void onFontChanged(int index) { }
        public void onItemSelected(int index) { got.append("item ").append(index).append(';'); }
        public void onObjectSelected(Object item) { }
    };

    @Test
    public void aTappedRowItemGivesItsColourOrDrawable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);

        PanelAnimator.addColorItems(activity, row, listener, 20);
        assertEquals(CollageResources.colorPalette.length, row.getChildCount());
        // Palette entry 2 reports Color.RED, background entry 3 reports bigcolimgone03 and frame
        // entry 1 reports shapeforcollage01, as the final string checks.
        row.getChildAt(2).performClick();

        PanelAnimator.addBackgroundItems(activity, row, listener, 20);
        row.getChildAt(3).performClick();

        PanelAnimator.addFrameItems(activity, row, listener, 20);
        assertEquals(CollageResources.shapeImageIds.length, row.getChildCount());
        row.getChildAt(1).performClick();

        assertEquals("item " + Color.RED + ";style " + R.drawable.bigcolimgone03
                + ";style " + R.drawable.shapeforcollage01 + ";", got.toString());
    }
}
