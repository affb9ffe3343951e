package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Same as the frame strip, but driven by ShapeCollageApp.shapeIds while still reading
 * FrameData2.thumbUrls.
 */
public class AltFrameStripBuilder {

	public static DisplayImageOptions imageLoader;
	public static ArrayList frameUrls = new ArrayList();

	public static void populateAltFrames(Context currContext,LinearLayout outerLayout ,
										 FrameSelectListener2 stListerner, int sizeRes) {
		
		// Every thumbnail is a square of this dimension.
		final int thumbDim = (int) currContext.getResources().getDimension( R.dimen.texture_view_size );

		LinearLayout.LayoutParams rowPrams ;

		ImageView frameImgView = null;

		if(outerLayout!=null)
			outerLayout.removeAllViewsInLayout();
		// no online list fetched yet (opened without the gallery): no thumbnails to show
		if(FrameData2.thumbUrls==null)
			return;

		final int[] framesId = ShapeCollageApp.shapeIds;

		// Stops at whichever of ShapeCollageApp.shapeIds and thumbUrls is shorter.
		for(int i=0;i<framesId.length && i<FrameData2.thumbUrls.size();i++){

			// layout params for the thumb imageview
			rowPrams = new LinearLayout.LayoutParams(thumbDim,thumbDim);
			rowPrams.setMargins(5, 5, 5, 5);

			//Create ImageView
			frameImgView = new ImageView(currContext);
			frameImgView.setLayoutParams(rowPrams);

			ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(i),frameImgView ,imageLoader, new EmptyAltThumbLoadListener(),new EmptyAltThumbProgressListener());

			// The view id carries the index back to the click listener.
			frameImgView.setId(i);
			frameImgView.setOnClickListener(new AltFrameStripClickListener(frameImgView, stListerner, framesId));

			// add thumbs to outer linear layout
			outerLayout.addView(frameImgView);
		}
	}

}
