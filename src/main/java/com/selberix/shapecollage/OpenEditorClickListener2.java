/*
 * Closes the dialog, opens the Cadbe1 activity on the clicked image item with its image path as
 * the inputpath extra, and then shows an interstitial.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {
    final Xartuedetp owner;
    private final Dialog dialog;

    private final Object item;

    OpenEditorClickListener2(Xartuedetp activity, Dialog dialog, Object item) {

        this.owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, Cadbe1.class);
        intent.putExtra("inputpath", ((ImageItem) this.item).getImagePath());
        // Request code 101 lets the owner's onActivityResult tell this result apart from others;
        // the item must be an ImageItem for the cast above.
        this.owner.startActivityForResult(intent, 101);
        this.owner.showInterstitial();
    }
}
