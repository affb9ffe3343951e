/*
 * Closes the dialog and starts Cadu1 for a result with request code 105, which the owner's
 * onActivityResult uses to identify the returned data.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener2 implements View.OnClickListener {
    final Xartuedetp owner;
    private final Dialog dialog;

    OpenGalleryClickListener2(Xartuedetp activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(owner, Cadu1.class);
        owner.startActivityForResult(intent, 105);
    }

}
