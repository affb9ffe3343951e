/*
 * Dialog button handler that closes the dialog and starts Cadu1 for a result, so the result
 * returns to the editor tagged with request code 105.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreateClickListener implements View.OnClickListener
{
    private final android.app.Dialog dialog;
    final CollageEditorActivity activity;

    OpenCreateClickListener(CollageEditorActivity editorActivity, android.app.Dialog d)
    {
        activity = editorActivity;
        dialog = d;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        Intent layoutActivity = new Intent(activity, Cadu1.class);
        activity.startActivityForResult(layoutActivity, 105);
    }
}
