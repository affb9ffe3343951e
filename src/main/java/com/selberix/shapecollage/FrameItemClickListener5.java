/*
 * Opens PhotoCollageActivity for a tapped grid item, passing type 339 and the shapeIds entry at
 * the tapped position as the frame extra.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener5
implements AdapterView.OnItemClickListener {
    final FrameSelectActivity activity;

    FrameItemClickListener5(FrameSelectActivity frameSelectActivity) {
        this.activity = frameSelectActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The static collageType is set as well as the intent extra; position must be a valid
        // index into shapeIds.
        PhotoCollageActivity.collageType = 339;
        int[] shapeIds = ShapeCollageApp.shapeIds;
        Intent intent = new Intent();
        intent.putExtra("type", 339);
        intent.putExtra("frame", shapeIds[position]);
        intent.setClass(this.activity, PhotoCollageActivity.class);
        this.activity.startActivity(intent);
    }
}
