/*
 * Fills a tray with one square thumbnail per shape id, each loaded asynchronously from
 * FrameData2.thumbUrls by index. Each thumbnail's view id is its index, which FrameClickListener3
 * uses to look up the shape resource and report it to the listener.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameGallery {
	public static ArrayList frameThumbs = new ArrayList();
	public static DisplayImageOptions displayOptions = null;
	
	
	public static void populateFrames(Context context, LinearLayout frameTray,
			FrameSelectListener2 listener, int currentFrame) {
		
		// getDimension returns pixels as a float and the cast truncates, so 72.6 becomes 72.
		final int gridSize = (int) context.getResources().getDimension(
				R.dimen.texture_view_size);

		if(frameTray != null) {
			frameTray.removeAllViewsInLayout();
		}

		final int[] imageResource = ShapeCollageApp.shapeIds;
		// The loop runs over shapeIds, so thumbUrls.get(i) needs at least as many thumbnail URLs
		// as there are shape ids.
		for (int i = 0; i < imageResource.length; ++i) {
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					gridSize, gridSize);
			layoutParams.setMargins(5, 5, 5, 5);

			final ImageView imgView = new ImageView(context);
			imgView.setLayoutParams(layoutParams);

			final ImageLoader imgLoader = ImageLoader.getInstance();

			imgLoader.displayImage(FrameData2.thumbUrls.get(i), imgView,
					displayOptions,
					new EmptyImageListener2(),
					new EmptyProgressListener());

			// The id equals index i and is read back on click as the index into imageResource.
			imgView.setId(i);
			imgView.setOnClickListener(new FrameClickListener3(imgView,
					listener, imageResource));

			frameTray.addView(imgView);
		}
	}
}
