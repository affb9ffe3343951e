/*
 * Dismisses its dialog and opens Cadbe1 for a result with request code 101, passing the layer's
 * image path as the inputpath extra.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener4
implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Dialog dialog;
    private final Object layer;

    OpenEditorListener4(PhotoCollageActivity photoCollageActivity, Dialog dialog, Object object) {
        this.activity = photoCollageActivity;
        this.dialog = dialog;
        this.layer = object;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the cast, so a layer of another type throws only after
        // the dialog has closed.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Cadbe1.class);
        // The layer must be a ImageItem or this cast throws.
        intent.putExtra("inputpath", ((ImageItem) this.layer).getImagePath());
        this.activity.startActivityForResult(intent, 101);
    }
}
