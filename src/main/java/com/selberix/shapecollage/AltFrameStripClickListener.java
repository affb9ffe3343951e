/*
 * Click handler for thumbnails made by AltFrameStripBuilder, which sets each view's id to its list
 * index.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

/**
 * Stores the tapped index in FrameData2 and reports that template's resource id.
 */
class AltFrameStripClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final FrameSelectListener2 callback;
    private final int[] frameResIds;

    AltFrameStripClickListener(ImageView view, FrameSelectListener2 listener, int[] resIds) {
        this.imageView = view;
        this.callback = listener;
        this.frameResIds = resIds;
    }

    @Override
    public void onClick(View v) {
        // For a view with id 2 the listener reports shapeIds[2]; the builder's loop keeps every id
        // below that array's length.
        FrameData2.selectedIndex = imageView.getId();
        callback.onFrameSelected(frameResIds[FrameData2.selectedIndex]);
    }
}
