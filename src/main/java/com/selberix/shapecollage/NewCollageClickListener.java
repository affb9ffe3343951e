/*
 * Closes its dialog, then starts Cadu1 for a result with request code 105, which returns to the
 * owning activity's onActivityResult.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class NewCollageClickListener implements View.OnClickListener {
    final ShapeCollageActivity2 owner;
    private final Dialog dialog;

    NewCollageClickListener(ShapeCollageActivity2 activity, Dialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        owner.startActivityForResult(new Intent(owner, Cadu1.class), 105);
    }
}
