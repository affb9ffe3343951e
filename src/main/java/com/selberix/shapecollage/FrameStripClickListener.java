package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

/**
 * Records the tapped strip index and reports that frame's resource id.
 */
class FrameStripClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final FrameSelectListener2 callback;
    private final int[] frameResIds;

    FrameStripClickListener(ImageView v, FrameSelectListener2 cb, int[] resIds) {
        this.imageView = v;
        this.callback = cb;
        this.frameResIds = resIds;
    }

    @Override
    public void onClick(View view) {
        // The view id is the position set by the strip builder.
        FrameData2.selectedIndex = imageView.getId();
        callback.onFrameSelected(frameResIds[FrameData2.selectedIndex]);
    }
}
