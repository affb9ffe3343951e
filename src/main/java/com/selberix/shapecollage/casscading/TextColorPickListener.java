/*
 * Applies the color chosen in the picker dialog to the preview text; cancelling leaves it
 * unchanged.
 */
package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Opdacaddextrsas activity;

    TextColorPickListener(Opdacaddextrsas aActivity) {
        activity = aActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the preview changes; unlike the background picker, no color is stored on the
        // activity.
        activity.fontPreviewText.setTextColor(color);
    }

}
