/*
 * Grid-item click handler that starts CollageEditorActivity for one frame, setting the collage
 * type both in a static field and as an intent extra.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the collage editor with the tapped frame; the position indexes ShapeCollageApp.shapeIds.
 */
class FrameItemClickListener3 implements AdapterView.OnItemClickListener
{
    final AdActivity adActivity;

    FrameItemClickListener3(AdActivity activity)
    {
        adActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
        // The static collageType and the type extra carry the same constant.
        CollageEditorActivity.collageType = 339;
        int[] frames = ShapeCollageApp.shapeIds;
        Intent i = new Intent();
        i.putExtra("type", 339);
        // The frame extra is the drawable id, e.g. position 2 sends shapeIds[2]; a position past
        // the array's end throws.
        i.putExtra("frame", frames[position]);
        i.setClass(adActivity, CollageEditorActivity.class);
        adActivity.startActivity(i);
    }
}
