/*
 * Forwards a thumbnail tap to FrameSelectListener2.onFrameSelected, passing the stored ImageView's
 * id, which TextureListBuilder sets to the shape's drawable id.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener
implements View.OnClickListener {
    private final FrameSelectListener2 texturePicker;
    private final ImageView thumbnail;

    ThumbnailClickListener(FrameSelectListener2 frameSelectListener, ImageView imageView) {
        this.texturePicker = frameSelectListener;
        this.thumbnail = imageView;
    }

    @Override
    public void onClick(View view) {
        this.texturePicker.onFrameSelected(this.thumbnail.getId());
    }
}
