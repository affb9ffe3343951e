/*
 * Fills a LinearLayout with one square thumbnail per ShapeCollageApp.shapeIds entry after clearing
 * its old views; each thumbnail reports its id to the given FrameSelectListener2 through a
 * ThumbnailClickListener.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureListBuilder {
    public static ArrayList textures = new ArrayList();

    public static void populateTextures(Context context, LinearLayout linearLayout, FrameSelectListener2 frameSelectListener, int unused) {
        int size = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        // Only the clear is guarded; addView below needs a non-null layout whenever shapeIds is
        // non-empty.
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        int[] ids = ShapeCollageApp.shapeIds;
        for (int index = 0; index < ids.length; index++) {
            // The side length comes from the texture_view_size dimension in pixels, with a margin
            // of 5 pixels on every side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(ids[index]);
            // The view id is set to the drawable id itself, and that is the value
            // ThumbnailClickListener passes on.
            imageView.setId(ids[index]);
            imageView.setOnClickListener(new ThumbnailClickListener(frameSelectListener, imageView));
            linearLayout.addView(imageView);
        }
    }
}
