package com.selberix.shapecollage.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour picked in the dialog to the text; cancel leaves it unchanged.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Loprtaoiot1 activity;

    TextColorPickListener(Loprtaoiot1 aActivity) {
        activity = aActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textView.setTextColor(color);
    }

}
