/*
 * Applies the color chosen in an AmbilWarna color dialog to the text color of Cadbh1's
 * textPreview; cancelling leaves the preview as it was.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i)
    {
        cadbh1.textPreview.setTextColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog)
    {
    }

    final Cadbh1 cadbh1;

    ColorChangeListener(Cadbh1 cadbh)
    {
        super();
        cadbh1 = cadbh;
    }
}
