/*
 * Opens Xartuedx1 for the clicked frame thumbnail when the device is online, and shows a
 * connection toast otherwise.
 */
package com.selberix.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ThumbClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    // The tag is the Integer position set by FrameGridAdapter2, and an Integer's hashCode is its
    // own value, so this is the grid position.
    FrameData2.selectedIndex = view.getTag().hashCode();
    FrameData2.selectedImage = FrameData2.imageUrls.get(FrameData2.selectedIndex).toString();
    int[] frames=ShapeCollageApp.shapeIds;
    Intent postActivityIntent = new Intent();
    postActivityIntent.putExtra("type",339);
    // The same index selects from ShapeCollageApp.shapeIds, so that array needs at least as many
    // entries as imageUrls.
    postActivityIntent.putExtra("frame",frames[FrameData2.selectedIndex]);
    postActivityIntent.setClass(adapter.owner,Xartuedx1.class);
    if (AppState.isOnline(adapter.owner.getApplicationContext())) {
      adapter.owner.startActivity(postActivityIntent);
      adapter.owner.showInterstitial();
    }else{
      Toast.makeText(adapter.owner.getApplicationContext(), "Please check your connection !!!",Toast.LENGTH_SHORT).show();
    }
  }
  ThumbClickListener(FrameGridAdapter2 gridAdapter2) {
    super();
    adapter = gridAdapter2;
  }
  final FrameGridAdapter2 adapter;
}
