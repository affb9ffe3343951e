/*
 * On an item click, opens CollageActivity2 with the chosen shape id and a type code, and also
 * stores that type code in the static CollageActivity2.frameType.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener2 implements AdapterView.OnItemClickListener {
    final NativeAdActivity2 editor;

    FrameItemClickListener2(NativeAdActivity2 nativeAdActivity2) {
        this.editor = nativeAdActivity2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        CollageActivity2.frameType = 339;
        int[] iArr = ShapeCollageApp.shapeIds;
        Intent intent = new Intent();
        intent.putExtra("type", 339);
        // The click position indexes shapeIds directly, so the adapter's items must follow that
        // array's order and length.
        intent.putExtra("frame", iArr[i]);
        intent.setClass(this.editor, CollageActivity2.class);
        this.editor.startActivity(intent);
    }
}
