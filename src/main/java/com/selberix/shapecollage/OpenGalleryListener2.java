/*
 * Click listener that dismisses its dialog and starts Cadu1 for a result with request code 105 and
 * no extras. The result returns to the activity's onActivityResult under that request code.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryListener2
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;
    private final Dialog dialog;

    OpenGalleryListener2(Xartuedx1 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        Intent intent = new Intent(activity, Cadu1.class);
        activity.startActivityForResult(intent, 105);
    }
}
