/*
 * Dialog button handler that closes the dialog and opens Cadbe1 for a result with request code
 * 101, passing the selected image's path under the inputpath extra.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener5 implements View.OnClickListener
{
    private final Object item;
    private final android.app.Dialog dialog;

    final CollageEditorActivity activity;

    OpenEditorClickListener5(CollageEditorActivity editorActivity, android.app.Dialog d, Object value)
    {
        activity = editorActivity;
        dialog = d;
        item = value;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        Intent effectActivity = new Intent(activity, Cadbe1.class);
        // The item must be an ImageItem, otherwise the cast throws ClassCastException.
        effectActivity.putExtra("inputpath", ((ImageItem) item).getImagePath());
        activity.startActivityForResult(effectActivity, 101);
    }
}
