/*
 * Rebuilds a LinearLayout as a strip of square frame thumbnails, one per URL in
 * FrameData2.thumbUrls and capped by the length of ShapeCollageApp.shapeIds. Each thumbnail is
 * loaded through Universal Image Loader with the shared static display options. Each view's id is
 * its position, and a FrameSelectListener maps taps back to a frame id for the callback.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FrameThumbnailBuilder {
  /**
   * The display options passed to every thumbnail load. They must be assigned before
   * populateFrames runs for those options to apply.
   */
  public static DisplayImageOptions imageLoader;
  public static ArrayList thumbnails = new ArrayList();

  public static void populateFrames(Context context, LinearLayout linearLayout, FrameSelectListener2 callback, int index) {
    // The thumbnail width and height, taken from the texture_view_size dimension and truncated to
    // whole pixels.
    final int displaySize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
    
    if (linearLayout != null) {
      // Clears earlier thumbnails so that repeated calls do not stack duplicates.
      linearLayout.removeAllViewsInLayout();
    }

    final int[] frameIds = ShapeCollageApp.shapeIds;

    // One thumbnail per frame the server listed (none before a list is loaded).
    for (int i = 0; FrameData2.thumbUrls != null && i < Math.min(frameIds.length, FrameData2.thumbUrls.size()); i++) {
      // With 20 shape ids and 12 URLs, the loop makes 12 views. This keeps each id within both
      // lists.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(displaySize, displaySize);
      layoutParams.setMargins(5, 5, 5, 5);
      
      ImageView displayView = new ImageView(context);
      displayView.setLayoutParams(layoutParams);

      ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(i), displayView, imageLoader, new PlaceholderImageListener(), new PlaceholderProgressListener());
      
      // The id doubles as the index into frameIds that FrameSelectListener reads on click.
      displayView.setId(i);
      displayView.setOnClickListener(new FrameSelectListener(displayView, callback, frameIds));

      linearLayout.addView(displayView);
    }
  }
}
