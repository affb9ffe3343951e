/*
 * Same background-tool switch for Cadbh1: a click refills its stickerAdapter with
 * ToolType.BACKGROUND items.
 */
package com.selberix.shapecollage;

import android.view.View;

class SecondaryBackgroundToolClickListener implements View.OnClickListener {
    final Cadbh1 activity;

    SecondaryBackgroundToolClickListener(Cadbh1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setItems(ToolType.BACKGROUND);
    }
}
