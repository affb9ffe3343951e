/*
 * Clicking the effect tool button refills the activity's stickerAdapter with ToolType.EFFECT
 * items.
 */
package com.selberix.shapecollage;

import android.view.View;

class EffectToolClickListener implements View.OnClickListener {
    final Xartuedeth1 activity;

    EffectToolClickListener(Xartuedeth1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(ToolType.EFFECT);
    }
}
