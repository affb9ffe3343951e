/*
 * Handles a tap on a frame grid cell. It records the chosen index and image URL in FrameData2,
 * then opens Xartuedk1 with the matching id from ShapeCollageApp.shapeIds. It does this only when
 * AppState reports the device online.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FrameClickListener2 implements View.OnClickListener {
  final FrameGridAdapter adapter;

  FrameClickListener2(FrameGridAdapter adapter) {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View v) {
    // The tag is the Integer position set by FrameGridAdapter, and Integer.hashCode returns its
    // value, so a tag of 3 gives idx 3.
    int idx = v.getTag().hashCode();
    FrameData2.selectedIndex = idx;
    // imageUrls and ShapeCollageApp.shapeIds must have at least idx+1 entries.
    FrameData2.selectedImage = FrameData2.imageUrls.get(idx).toString();
    
    final int[] frameIds = ShapeCollageApp.shapeIds;

    Intent intent = new Intent();
    intent.putExtra("type", 339);
    intent.putExtra("frame", frameIds[idx]);
    intent.setClass(adapter.activity, Xartuedk1.class);

    // If the device is offline, only the toast appears, but FrameData2's selection fields have
    // already been overwritten.
    if (AppState.isOnline(adapter.activity.getApplicationContext())) {
      adapter.activity.startActivity(intent);
      adapter.activity.onFrameOpened();
    } else {
      Toast.makeText(adapter.activity.getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
    }
  }
}
