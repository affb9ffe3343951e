/*
 * Rebuilds a strip of square thumbnails inside the given layout from FrameData2.thumbUrls, loading
 * each through ImageLoader with the shared options in imageLoader and wiring a
 * GridItemClickListener2 that reports the chosen shape id to selectListener.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ThumbGridBuilder {

	public static ArrayList thumbUrls = new ArrayList();
	public static DisplayImageOptions imageLoader;

	public static void addThumbnails(Context context,
			LinearLayout linearLayout, FrameSelectListener2 selectListener,
			int itemId) {
		int size = (int) context.getResources().getDimension(
				R.dimen.texture_view_size);

		if (linearLayout != null) {
			// Old thumbnails are cleared first so repeated calls do not stack duplicates.
			linearLayout.removeAllViewsInLayout();
		}

		int[] frameIds = ShapeCollageApp.shapeIds;

		// One thumbnail per frame the server listed (none before a gallery has loaded the list).
		for (int i = 0, l = FrameData2.thumbUrls == null ? 0 : Math.min(frameIds.length, FrameData2.thumbUrls.size()); i < l; i++) {
			LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
					size, size);
			viewParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(viewParams);

			ImageLoader.getInstance().displayImage(
					FrameData2.thumbUrls.get(i), imageView,
					ThumbGridBuilder.imageLoader, new EmptyLoadListener(),
					new EmptyProgressListener2());

			imageView.setId(i);
			imageView.setOnClickListener(new GridItemClickListener2(imageView,
					selectListener, frameIds));
			linearLayout.addView(imageView);
		}
	}
}
