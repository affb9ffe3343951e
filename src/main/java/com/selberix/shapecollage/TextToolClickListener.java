/*
 * A click on the text tool refills the activity's stickerAdapter with ToolType.TEXT items.
 */
package com.selberix.shapecollage;

import android.view.View;

class TextToolClickListener implements View.OnClickListener {
    final Xartuedeth1 activity;

    TextToolClickListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(ToolType.TEXT);
    }
}
