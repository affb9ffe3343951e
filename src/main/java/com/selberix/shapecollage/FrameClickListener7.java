/*
 * Click handler for a frame thumbnail. It reports the thumbnail's view id, which FrameGallery4
 * sets to the shape's drawable id, to the frame-selection listener.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener7 implements View.OnClickListener {
    private final FrameSelectListener2 listener;
    private final ImageView icon;

    FrameClickListener7(FrameSelectListener2 frameSelectListener, ImageView imageView) {
        this.listener = frameSelectListener;
        this.icon = imageView;
    }

    public void onClick(View view) {
        this.listener.onFrameSelected(this.icon.getId());
    }
}
