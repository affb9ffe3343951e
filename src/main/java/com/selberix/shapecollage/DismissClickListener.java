/*
 * Closes the dialog handed to its constructor whenever the attached view is clicked; nothing in
 * the owner changes.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final Xartuedetp owner;

    private final Dialog dialog;

    DismissClickListener(Xartuedetp activity, Dialog dialog) {

        this.owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
