/*
 * A click on the background tool refills the activity's stickerAdapter with ToolType.BACKGROUND
 * items.
 */
package com.selberix.shapecollage;

import android.view.View;

class BackgroundToolClickListener implements View.OnClickListener {
    final Xartuedeth1 activity;

    BackgroundToolClickListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(ToolType.BACKGROUND);
    }
}
