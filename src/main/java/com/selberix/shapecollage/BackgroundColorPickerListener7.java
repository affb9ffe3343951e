/*
 * Color-picker callback that, on OK, stores the chosen color as the text background and paints the
 * preview with it; cancel does nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity activity;

    BackgroundColorPickerListener7(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) { }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int textColor)
    {
        // Kept on the activity so the alpha seek bar can reuse this color's RGB.
        activity.textBackgroundColor = textColor;
        activity.textPreview.setBackgroundColor(textColor);
    }
}
