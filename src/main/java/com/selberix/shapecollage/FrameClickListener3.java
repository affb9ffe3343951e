/*
 * Handles a tap on one frame thumbnail by reading the view's id as the frame index and passing the
 * matching resource to the callback.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener3 implements View.OnClickListener {
	private final int[] frameResourceTable;
	private final FrameSelectListener2 callback;
	private final ImageView imageView;

	FrameClickListener3(ImageView imageView, FrameSelectListener2 listener,
			int[] frameResourceTable) {
		this.imageView = imageView;
		this.callback = listener;
		this.frameResourceTable = frameResourceTable;
	}

	@Override
	public void onClick(View v) {

		// FrameGallery sets each id to its loop index. So id 3 stores 3 in the shared
		// selectedIndex and reports table entry 3.
		FrameData2.selectedIndex = imageView.getId();
		callback.onFrameSelected(frameResourceTable[FrameData2.selectedIndex]);
	}
}
