/*
 * Closes its dialog and opens Cadbe1 for a result with request code 101, passing the selected
 * item's image path as the inputpath extra.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenImageClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;
    private final Dialog dialog;
    private final Object item;

    OpenImageClickListener(ShapeCollageActivity2 activity, Dialog dialog, Object item) {
        owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(owner, Cadbe1.class);
        // The item is held as Object and cast here, so it must be an ImageItem or the click throws
        // ClassCastException.
        intent.putExtra("inputpath", ((ImageItem) item)
                .getImagePath());
        owner.startActivityForResult(intent, 101);
    }
}
