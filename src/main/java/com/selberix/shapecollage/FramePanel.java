/*
 * Fills a horizontal container with one square, clickable thumbnail for each resource in
 * ShapeCollageApp.shapeIds. Each thumbnail's view id is its drawable resource id, and
 * FrameClickListener5 forwards that id to the caller's FrameSelectListener2.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FramePanel {
	public static ArrayList frameList = new ArrayList();

	/**
	 * Rebuilds the panel with one square thumbnail per frame in ShapeCollageApp.shapeIds.
	 */
	public static void populateFrames(Context context, LinearLayout layout,
			FrameSelectListener2 listener, int selectedPosition) {
		// The side length comes from the texture_view_size dimension, converted to whole pixels.
		int size = (int)context.getResources().getDimension(R.dimen.texture_view_size);
		if (layout != null) {
			// Old thumbnails are cleared first, so repeated calls rebuild the panel instead of
			// adding duplicates.
			layout.removeAllViewsInLayout();
		}
		int[] frameResourceIds = ShapeCollageApp.shapeIds;
		for (int i = 0; i < frameResourceIds.length; i++) {
			ImageView imageView;
			LinearLayout.LayoutParams layoutParams =
				new LinearLayout.LayoutParams(size, size);
			// Each thumbnail gets 5 px on every side, so neighbouring thumbnails sit 10 px apart.
			layoutParams.setMargins(5, 5, 5, 5);
			imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(frameResourceIds[i]);
			// Using the resource id as the view id lets the click handler identify the frame
			// without a separate lookup table.
			imageView.setId(frameResourceIds[i]);
			imageView.setOnClickListener(new FrameClickListener5(listener, imageView));
			layout.addView(imageView);
		}
	}
}
