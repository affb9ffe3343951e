/*
 * Handles a tap on a thumbnail built by ThumbGridBuilder: the view's id, set there to its loop
 * index, becomes the selected index and picks the shape id passed to onFrameSelected.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener2 implements View.OnClickListener {
	
	private final ImageView imageView;
	private final FrameSelectListener2 selectListener;
	private final int[] frameIds;
	
	GridItemClickListener2(ImageView imageView,FrameSelectListener2 selectListener, int[] frameIds) {
		this.imageView = imageView;
		this.selectListener = selectListener;
		this.frameIds = frameIds;
	}
	
	@Override
	public void onClick(View v) {
		FrameData2.selectedIndex = imageView.getId();
		selectListener.onFrameSelected(frameIds[FrameData2.selectedIndex]);
	}
}
