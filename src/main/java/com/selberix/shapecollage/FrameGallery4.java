/*
 * Clears the given layout and fills it with clickable thumbnails in list order. Each click reports
 * the shape's drawable id back through FrameSelectListener2.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Builds a row of square thumbnails, one for each id in ShapeCollageApp.shapeIds.
 */
public class FrameGallery4 {
    public static ArrayList frames = new ArrayList();

    public static void populate(Context context, LinearLayout gallery, FrameSelectListener2 listener, int frameSize) {
        // The side length of each thumbnail comes from the texture_view_size dimension resource,
        // converted to whole pixels.
        int dim = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (gallery != null) {
            gallery.removeAllViewsInLayout();
        }
        for (int i = 0; i < ShapeCollageApp.shapeIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dim, dim);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(layoutParams);
            iv.setImageResource(ShapeCollageApp.shapeIds[i]);
            // Using the drawable id as the view id lets the click listener recover which shape was
            // tapped without keeping extra state.
            iv.setId(ShapeCollageApp.shapeIds[i]);
            iv.setOnClickListener(new FrameClickListener7(listener, iv));
            gallery.addView(iv);
        }
    }
}
