package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Builds a horizontal strip of frame thumbnails, one per entry in ShapeCollageApp.shapeIds.
 */
public class FrameStripBuilder {
	public static ArrayList frameUrls = new ArrayList();
	public static DisplayImageOptions imageLoader;

	public static void populateFrames(Context currContext,LinearLayout outerLayout ,FrameSelectListener2 stListerner, int sizeRes) {

		// Every thumbnail is a square of this dimension.
		final int thumbDim = (int) currContext.getResources().getDimension( R.dimen.texture_view_size );

		LinearLayout.LayoutParams rowPrams;
		ImageView frameImgView = null;

		if(outerLayout!=null)
			outerLayout.removeAllViewsInLayout();

		final int[] framesId = ShapeCollageApp.shapeIds;

		// Iterates frameIds and reads thumbUrls by the same index, so it stops at whichever list is
		// shorter (none before a list is loaded).
		for(int i=0;FrameData2.thumbUrls!=null && i<Math.min(framesId.length, FrameData2.thumbUrls.size());i++){

			// layout params for the thumb imageview
			rowPrams = new LinearLayout.LayoutParams(thumbDim,thumbDim);
			rowPrams.setMargins(5, 5, 5, 5);

			//Create ImageView
			frameImgView = new ImageView(currContext);
			frameImgView.setLayoutParams(rowPrams);

			ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(i),frameImgView ,imageLoader, new EmptyThumbLoadListener(),new EmptyThumbProgressListener());

			// The loop index is stored as the view id; the click listener reads it back as the
			// frame index.
			frameImgView.setId(i);
			frameImgView.setOnClickListener(new FrameStripClickListener(frameImgView, stListerner, framesId));

			// add thumbs to outer linear layout
			outerLayout.addView(frameImgView);
		}
	}

}
