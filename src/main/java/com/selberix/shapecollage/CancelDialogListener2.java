package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that closes the dialog it was built with and leaves the editor untouched, so it
 * fits a cancel button.
 */
class CancelDialogListener2 implements View.OnClickListener {
    final Xartuedk1 editor;
    private final Dialog dialog;
    
    CancelDialogListener2(final Xartuedk1 editor, final Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
