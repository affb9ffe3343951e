package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog and starts the Cadu1 activity for a result with request code 105; the outcome
 * comes back through the editor's activity-result callback.
 */
class OpenGalleryListener implements View.OnClickListener {
    final Xartuedk1 editor;
    private final Dialog dialog;
    
    OpenGalleryListener(final Xartuedk1 editor, final Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, Cadu1.class), 105);
    }
}
