/*
 * Dismisses the given dialog on click; the activity reference is kept but onClick does not touch
 * it.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener5
implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;

    CancelDialogListener5(PhotoCollageActivity photoCollageActivity, Dialog dialog) {
        this.activity = photoCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
