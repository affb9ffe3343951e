package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener {
    final Xartuedf1 host;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener3(Xartuedf1 activity, Dialog shownDialog, Object selectedItem) {
        this.host = activity;
        this.dialog = shownDialog;
        this.item = selectedItem;
    }

    /**
     * The item must be an ImageItem. showInterstitial runs straight after the launch call because
     * startActivityForResult returns without waiting.
     */
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(host, Cadbe1.class);
        intent.putExtra("inputpath", ((ImageItem)item).getImagePath());
        host.startActivityForResult(intent,101);
        host.showInterstitial();
    }
}
