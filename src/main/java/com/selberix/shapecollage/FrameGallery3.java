/*
 * Fills a layout with one square, clickable thumbnail for each id in ShapeCollageApp.shapeIds, and
 * wires each one to report its id to the given listener; the int argument is not read.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameGallery3 {
    public static ArrayList items = new ArrayList();

    public static void populateFrames(Context context, LinearLayout linearLayout, FrameSelectListener2 frameSelectListener2, int i) {
        int[] iArr = ShapeCollageApp.shapeIds;
        // Thumbnail side length in pixels, taken from a dimension resource and used for both width
        // and height.
        int dimension = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            // Clears earlier thumbnails so that repeated calls replace the strip instead of adding
            // duplicates.
            linearLayout.removeAllViewsInLayout();
        }
        for (int i2 = 0; i2 < iArr.length; i2++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(iArr[i2]);
            // The view id is the drawable id itself, which is what FrameClickListener6 passes back
            // on a click.
            imageView.setId(iArr[i2]);
            imageView.setOnClickListener(new FrameClickListener6(frameSelectListener2, imageView));
            linearLayout.addView(imageView);
        }
    }
}
