/*
 * Click handler that only dismisses the dialog it was given; the editor activity reference is
 * stored but not read by the click.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener2 implements View.OnClickListener
{
    private final android.app.Dialog dialog;
    final CollageEditorActivity activity;

    CancelDialogClickListener2(CollageEditorActivity editorActivity, android.app.Dialog d)
    {
        activity = editorActivity;
        dialog = d;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
