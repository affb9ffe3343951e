/*
 * On click this listener only dismisses the dialog it was given; the photo collage activity it
 * holds is not touched.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener7
implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;

    DismissDialogListener7(PhotoCollageActivity photoCollageActivity, Dialog dialog) {
        this.activity = photoCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
