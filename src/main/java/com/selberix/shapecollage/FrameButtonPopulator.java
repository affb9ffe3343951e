/*
 * Fills a LinearLayout with one ImageView per frame drawable in ShapeCollageApp.shapeIds, each
 * wired to a FrameButtonClickListener that forwards the frame id to the given
 * FrameSelectListener2.
 */
package com.selberix.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Builds a square button for each frame resource in ShapeCollageApp.shapeIds.
 */
public class FrameButtonPopulator
{
    public static ArrayList frames;

    static
    {
        frames = new ArrayList();
    }

    public static void populateFrames(Context context, LinearLayout frameOptionsLayout, FrameSelectListener2 frameOptionsSelectionListener, int initialFrameId)
    {
        // Button edge comes from the texture_view_size dimension, truncated to whole pixels.
        int buttonSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (frameOptionsLayout != null)
        {
            // Clearing first means a repeat call replaces the buttons rather than appending a
            // second set.
            frameOptionsLayout.removeAllViewsInLayout();
        }
        int[] frameResourceIds = ShapeCollageApp.shapeIds;
        for (int i = 0; i < frameResourceIds.length; i++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonSize, buttonSize);
            // Margins are raw pixels, 5 on every side.
            params.setMargins(5, 5, 5, 5);
            ImageView button = new ImageView(context);
            button.setLayoutParams(params);
            button.setImageResource(frameResourceIds[i]);
            // The resource id doubles as the view id so the click handler can report it
            button.setId(frameResourceIds[i]);
            button.setOnClickListener(new FrameButtonClickListener(frameOptionsSelectionListener, button));
            frameOptionsLayout.addView(button);
        }
    }
}
