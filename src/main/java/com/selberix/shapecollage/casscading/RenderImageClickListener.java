/*
 * Renders the final image and saves it. It disables changeButton, cuts the captured layout with
 * letterBitmap through cutOutBitmap, stores the result in CollageResources.shadowBitmap and hands
 * that to SaveImageTask3.
 */
package com.selberix.shapecollage.casscading;

import android.view.View;

class RenderImageClickListener implements View.OnClickListener {
    final Loprtaoiow1 activity;

    RenderImageClickListener(Loprtaoiow1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.changeButton.setClickable(false);
        CollageResources.shadowBitmap = this.activity.cutOutBitmap(this.activity.captureLayout(), this.activity.letterBitmap);
        new SaveImageTask3(this.activity, this.activity, CollageResources.shadowBitmap).execute(new Void[0]);
    }
}
