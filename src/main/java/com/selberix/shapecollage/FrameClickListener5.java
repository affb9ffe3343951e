/*
 * Click handler for one frame thumbnail that reports the view's id to a FrameSelectListener2.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener5 implements View.OnClickListener {
	private final FrameSelectListener2 listener;
	private final ImageView imageView;

	FrameClickListener5(FrameSelectListener2 listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View arg0) {
		// FramePanel sets each thumbnail's id to its drawable resource id, so the listener
		// receives that resource id.
		listener.onFrameSelected(imageView.getId());
	}
}
