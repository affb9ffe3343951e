/*
 * Takes the color picker dialog's result for the text background; cancelling changes nothing.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Opdacaddextrsas activity;

    BackgroundColorPickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept on the activity so the opacity bar can later reapply this color's RGB with a new
        // alpha.
        activity.textBackgroundColor = color;
        activity.fontPreviewText.setBackgroundColor(color);
    }
}
