/*
 * Click handler that closes its dialog before handing off to another activity; the object it was
 * built with must be an ImageItem, or the cast throws.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Sends the item's image path to Cadbe1; the result returns under request code 101.
 */
class OpenEditorListener3 implements View.OnClickListener {
    final CollageActivity2 editor;
    private final Dialog dialog;
    private final Object obj;

    OpenEditorListener3(CollageActivity2 collageActivity2, Dialog dialog, Object obj) {
        this.editor = collageActivity2;
        this.dialog = dialog;
        this.obj = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, Cadbe1.class);
        // The path goes under the extra key inputpath, which the receiving activity must read
        // under the same name.
        intent.putExtra("inputpath", ((ImageItem) this.obj).getImagePath());
        this.editor.startActivityForResult(intent, 101);
    }
}
