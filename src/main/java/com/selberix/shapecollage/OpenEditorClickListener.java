/*
 * Dismisses its dialog, opens Cadbe1 for a result with the clicked ImageItem's path as the
 * inputpath extra and request code 101, then calls showAd.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final Xartuedeth1 activity;

    OpenEditorClickListener(Xartuedeth1 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Cadbe1.class);
        // item must be an ImageItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((ImageItem) this.item).getImagePath());
        this.activity.startActivityForResult(intent, 101);
        this.activity.showAd();
    }
}
