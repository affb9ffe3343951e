/*
 * A click on the shape tool refills the activity's stickerAdapter with ToolType.SHAPE items.
 */
package com.selberix.shapecollage;

import android.view.View;

class ShapeToolClickListener implements View.OnClickListener {
    final Xartuedeth1 activity;

    ShapeToolClickListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(ToolType.SHAPE);
    }
}
