/*
 * Click handler for one frame button that passes the button's view id, which FrameButtonPopulator
 * sets to the frame's drawable id, to the selection listener.
 */
package com.selberix.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameButtonClickListener implements View.OnClickListener
{
    private final ImageView imageView;
    private final FrameSelectListener2 onSelect;

    FrameButtonClickListener(FrameSelectListener2 onSelect, ImageView imageView)
    {
        this.onSelect = onSelect;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view)
    {
        onSelect.onFrameSelected(imageView.getId());
    }
}
