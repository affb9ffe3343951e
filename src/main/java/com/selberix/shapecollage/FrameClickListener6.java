/*
 * Click handler for a frame thumbnail that reports the thumbnail view's id to the selection
 * callback; FrameGallery3 sets that id to the frame's drawable resource id.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener6 implements View.OnClickListener {
    private final FrameSelectListener2 callback;
    private final ImageView imageView;

    FrameClickListener6(FrameSelectListener2 frameSelectListener2, ImageView imageView) {
        this.callback = frameSelectListener2;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.callback.onFrameSelected(this.imageView.getId());
    }
}
