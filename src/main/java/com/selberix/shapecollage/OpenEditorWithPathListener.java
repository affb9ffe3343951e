package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog, opens the Cadbe1 activity for a result with the item's image path as the
 * inputpath extra and request code 101, then shows an interstitial ad.
 */
class OpenEditorWithPathListener implements View.OnClickListener {
    final Xartuedk1 editor;
    private final Dialog dialog;
    private final Object item;
    
    OpenEditorWithPathListener(final Xartuedk1 editor, final Dialog dialog, final Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }
    
    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        final Intent intent = new Intent(this.editor, Cadbe1.class);
        // item must be an ImageItem; any other type throws ClassCastException here.
        intent.putExtra("inputpath", ((ImageItem)this.item).getImagePath());
        this.editor.startActivityForResult(intent, 101);
        this.editor.showInterstitialAd();
    }
}
