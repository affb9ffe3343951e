/*
 * Builds option strips from the CollageResources arrays. Each add method first empties the given
 * row, then adds one square item per array entry. Each item is sized by the texture_view_size
 * dimension and has a 5-pixel margin on every side. Colour items are plain views filled with the
 * parsed palette colour, and they report that colour through onItemSelected. Background and frame
 * items are image views showing a drawable, and they report its id through onStyleChanged. Every
 * item's click handler keeps a reference to the listener, so the listener stays in use as long as
 * the row holds the items.
 */
package com.selberix.shapecollage.casscading;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selberix.shapecollage.R;

/**
 * Fills the option strips of the effect screens: a row of colour swatches (colorPalette), of
 * background pictures (bigColorImageIds) or of shapes (shapeImageIds). A tap passes the swatch's
 * colour to onItemSelected, or the picture's drawable id to onStyleChanged.
 */
public class PanelAnimator {

    public static void addColorItems(Activity activity, LinearLayout row, final ItemSelectionListener listener, int unused) {
        // getDimension returns pixels as a float, and the cast drops the fraction, so 47.5 px
        // becomes a 47-pixel square.
        int size = (int) activity.getResources().getDimension(R.dimen.texture_view_size);
        // Clears old items so a second call does not duplicate them.
        row.removeAllViewsInLayout();
        for (String value : CollageResources.colorPalette) {
            // Parsed once per swatch while the row is built, so an unknown colour string throws
            // here rather than on a tap; the final local gives each click handler its own colour.
            final int color = Color.parseColor(value);
            View swatch = new View(activity);
            swatch.setLayoutParams(itemParams(size));
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(color);
                }
            });
            row.addView(swatch);
        }
    }

    public static void addBackgroundItems(Activity activity, LinearLayout row, ItemSelectionListener listener, int unused) {
        addPictureItems(activity, row, listener, CollageResources.bigColorImageIds);
    }

    public static void addFrameItems(Activity activity, LinearLayout row, ItemSelectionListener listener, int unused) {
        addPictureItems(activity, row, listener, CollageResources.shapeImageIds);
    }

    private static void addPictureItems(Activity activity, LinearLayout row, final ItemSelectionListener listener, int[] ids) {
        int size = (int) activity.getResources().getDimension(R.dimen.texture_view_size);
        row.removeAllViewsInLayout();
        // The id is final per loop pass, so each picture reports the drawable it shows, not the
        // last one in the array.
        for (final int id : ids) {
            ImageView picture = new ImageView(activity);
            picture.setLayoutParams(itemParams(size));
            picture.setImageResource(id);
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStyleChanged(id);
                }
            });
            row.addView(picture);
        }
    }

    private static LinearLayout.LayoutParams itemParams(int size) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        // The margins are raw pixels, not scaled by screen density, unlike the item size read from
        // resources.
        params.setMargins(5, 5, 5, 5);
        return params;
    }
}
