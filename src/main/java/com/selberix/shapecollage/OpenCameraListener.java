/*
 * Click listener that dismisses its dialog and starts Cadbe1 for a result with request code 101.
 * It passes the clicked ImageItem's image path as the "inputpath" extra, then calls
 * showInterstitial on the activity.
 */
package com.selberix.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCameraListener
    implements android.view.View.OnClickListener
{
    final Xartuedx1 activity;
    private final Dialog dialog;
    private final Object item;

    OpenCameraListener(Xartuedx1 activity, Dialog dialog, Object item)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        Intent intent = new Intent(activity, Cadbe1.class);
        // item is held as an Object and cast here, so anything other than an ImageItem throws
        // ClassCastException on click.
        intent.putExtra("inputpath", ((ImageItem)item).getImagePath());
        activity.startActivityForResult(intent, 101);
        activity.showInterstitial();
    }
}
