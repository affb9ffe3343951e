/*
 * Color-picker callback that sets the chosen color directly as the preview's text color; unlike
 * the background picker it stores nothing on the activity, and cancel does nothing.
 */
package com.selberix.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final CollageEditorActivity activity;

    TextColorPickerListener6(CollageEditorActivity editorActivity)
    {
        activity = editorActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) { }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i)
    {
        activity.textPreview.setTextColor(i);
    }
}
