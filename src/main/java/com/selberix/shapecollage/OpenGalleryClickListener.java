/*
 * Dismisses its dialog and starts Cadu1 for a result under request code 105, which the activity's
 * onActivityResult receives.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
    final Xartuedeth1 activity;
    private final Dialog dialog;

    OpenGalleryClickListener(Xartuedeth1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Cadu1.class), 105);
    }
}
