/*
 * Forwards a tap on a frame thumbnail to the frame-select listener, passing the thumbnail's view
 * id, which FrameGallery2 sets to that thumbnail's drawable resource id.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener4 implements View.OnClickListener {

	private final FrameSelectListener2 categories;
	private final ImageView view;

	FrameClickListener4(
			FrameSelectListener2 categories2, ImageView view) {
		this.categories = categories2;
		this.view = view;
	}

	@Override
	public void onClick(
			View v) {
		categories.onFrameSelected(view.getId());
	}
}
