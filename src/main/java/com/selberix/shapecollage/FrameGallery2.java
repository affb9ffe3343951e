/*
 * Clears the given layout, then adds one square ImageView for each id in ShapeCollageApp.shapeIds.
 * Each view shows that drawable, takes the drawable id as its view id and forwards taps through
 * FrameClickListener4.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Builds the row of frame thumbnails from ShapeCollageApp.shapeIds.
 */
public class FrameGallery2 {
	public static ArrayList frames = new ArrayList();

	public static void populate(Context context, LinearLayout linearLayout,
			FrameSelectListener2 categories, int resId) {
		// The side length in pixels comes from the texture_view_size dimension.
		int size = (int) context.getResources().getDimension(
				R.dimen.texture_view_size);
		if (linearLayout != null)
			linearLayout.removeAllViewsInLayout();
		int arr[] = ShapeCollageApp.shapeIds;
		for (int i = 0; i < arr.length; i++) {
			ImageView view;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					size, size);
			params.setMargins(5, 5, 5, 5);
			view = new ImageView(context);
			view.setLayoutParams(params);
			view.setImageResource(arr[i]);

			// Reusing the resource id as the view id lets the click handler recover which frame
			// was tapped.
			view.setId(arr[i]);
			view.setOnClickListener(new FrameClickListener4(categories, view));
			linearLayout.addView(view);
		}
	}
}
