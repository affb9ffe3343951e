package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsClickListener implements View.OnClickListener {
    final Xartuedf1 host;
    private final Dialog dialog;

    OpenCreationsClickListener(Xartuedf1 activity, Dialog shownDialog) {
        this.host = activity;
        this.dialog = shownDialog;
    }

    public void onClick(View view) {
        // The dialog is dismissed before the launch so it is already gone when the host regains
        // focus.
        dialog.dismiss();
        Intent intent = new Intent(host, Cadu1.class);
        host.startActivityForResult(intent,105);
    }
}
