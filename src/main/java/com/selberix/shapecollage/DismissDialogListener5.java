/*
 * Click listener that dismisses the dialog given to its constructor and does nothing else.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener5
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;
    private final Dialog dialog;

    DismissDialogListener5(Xartuedx1 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
