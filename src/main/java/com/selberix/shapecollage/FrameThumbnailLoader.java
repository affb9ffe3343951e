/*
 * Rebuilds a LinearLayout as a row of square frame thumbnails. It clears the layout, then adds one
 * ImageView per entry, loads each thumbnail URL through the shared ImageLoader and attaches a
 * click listener that reports the matching shape id. displayOptions is static state read on every
 * load.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/*
 Fills a layout with the frame thumbnails
*/

public class FrameThumbnailLoader
{

    public static void populateLayout(Context context, LinearLayout linearlayout, FrameSelectListener2 frameselectlistener, int i)
    {
        // getDimension returns pixels as a float and the cast drops the fraction; each thumbnail
        // is that size square, with 5-pixel margins.
        int j = (int)context.getResources().getDimension(R.dimen.texture_view_size);
        if(linearlayout != null)
            linearlayout.removeAllViewsInLayout();
        int ai[] = ShapeCollageApp.shapeIds;
        // If no URL list has been loaded yet, the layout is left empty.
        if(FrameData2.thumbUrls == null)
            return;
        // Loops over ShapeCollageApp.shapeIds but reads thumbUrls at the same index, so it stops at
        // whichever list is shorter.
        for(int k = 0; k < ai.length && k < FrameData2.thumbUrls.size(); k++)
        {
            android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(j, j);
            layoutparams.setMargins(5, 5, 5, 5);
            ImageView imageview = new ImageView(context);
            imageview.setLayoutParams(layoutparams);
            ImageLoader.getInstance().displayImage(FrameData2.thumbUrls.get(k), imageview, displayOptions, new EmptyImageListener(), new EmptyProgressListener());
            // The id doubles as the position that FrameSelectClickListener reads back.
            imageview.setId(k);
            imageview.setOnClickListener(new FrameSelectClickListener(imageview,frameselectlistener,ai));
            linearlayout.addView(imageview);
        }

    }

    public static DisplayImageOptions displayOptions;
    public static ArrayList items = new ArrayList();

}
