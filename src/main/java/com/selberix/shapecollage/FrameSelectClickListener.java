/*
 * Click handler for one thumbnail built by FrameThumbnailLoader: it records the thumbnail's
 * position in FrameData2.selectedIndex and passes the matching shape id to the listener.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameSelectClickListener implements android.view.View.OnClickListener {
    private final ImageView view;
    private final FrameSelectListener2 listener;
    private final int[] frameIds;

    public void onClick(View view1) {
        // The id is the loader's loop index, so id 2 selects frameIds[2].
        FrameData2.selectedIndex = view.getId();
        listener.onFrameSelected(frameIds[FrameData2.selectedIndex]);
    }

    FrameSelectClickListener(ImageView imageview, FrameSelectListener2 frameselectlistener, int ai[]) {
        view = imageview;
        listener = frameselectlistener;
        frameIds = ai;
    }
}
