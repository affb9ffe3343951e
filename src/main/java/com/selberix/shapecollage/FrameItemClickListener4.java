/*
 * Grid item click handler on the native ad screen. It opens ShapeCollageActivity2 with the tapped
 * shape's drawable id as the frame. The value 339 is written both to the static collageType and to
 * the intent's type extra.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener4 implements AdapterView.OnItemClickListener {
    final NativeAdActivity3 activity;

    FrameItemClickListener4(NativeAdActivity3 cxrxtrsvVar) {
        this.activity = cxrxtrsvVar;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ShapeCollageActivity2.collageType = 339;
        // The position must be within ShapeCollageApp.shapeIds, or the lookup throws.
        int frameResourceId = ShapeCollageApp.shapeIds[position];
        Intent intent = new Intent();
        intent.putExtra("type", 339);
        intent.putExtra("frame", frameResourceId);
        intent.setClass(this.activity, ShapeCollageActivity2.class);
        this.activity.startActivity(intent);
    }
}
