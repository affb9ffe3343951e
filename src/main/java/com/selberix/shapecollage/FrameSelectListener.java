/*
 * Click handler for a thumbnail made by FrameThumbnailBuilder. It records the thumbnail's index
 * and passes the matching frame id to the callback.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameSelectListener implements View.OnClickListener {
  private final FrameSelectListener2 callback;
  private final int[] frameIds;
  private final ImageView imageView;

  FrameSelectListener(ImageView imageView, FrameSelectListener2 callback, int[] frameIds) {
    this.imageView = imageView;
    this.callback = callback;
    this.frameIds = frameIds;
  }

  @Override
  public void onClick(View v) {
    // The view id is the thumbnail's position. For example, the third thumbnail has id 2, so it
    // selects frameIds[2].
    FrameData2.selectedIndex = imageView.getId();

    callback.onFrameSelected(frameIds[FrameData2.selectedIndex]);
  }
}
