/*
 * Dismisses its dialog, then opens Cadu1 with startActivityForResult and request code 105, so the
 * result returns to the photo collage activity's onActivityResult.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsListener
implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;

    OpenCreationsListener(PhotoCollageActivity photoCollageActivity, Dialog dialog) {
        this.activity = photoCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Cadu1.class);
        this.activity.startActivityForResult(intent, 105);
    }
}
